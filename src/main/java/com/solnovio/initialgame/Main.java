package com.solnovio.initialgame;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.solnovio.kpopicecream.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import x1.e_2;

import app.listeners.ExitDialogClickListener;
import app.listeners.CancelDialogClickListener;
import app.listeners.MainPlaceholderCallback;
import app.listeners.MainStartTouchListener;
import app.listeners.MainHelpTouchListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainHelpClickListener;

/**
 * Entry screen: copies the bundled quiz database into app storage, starts ads, and wires the start
 * and help buttons.
 */
public class Main extends AppCompatActivity{
	public final static int ZERO=0;


	@Override
	public final void onBackPressed() {
		// 다이얼로그 View를 위한 빌더 객체 생성
		
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

		// 빌더에 다양한 설정들 붙이기
		builder.setMessage("\t\t\t종료 하시겠습니까?")
		.setCancelable(false)
		.setPositiveButton("예", new ExitDialogClickListener())
		.setNegativeButton("아니오", new CancelDialogClickListener());

		// 설정 종료 후  빌더를 이용하여 AlertDialog 객체 생성하기
		androidx.appcompat.app.AlertDialog alert = builder.create();

		// Dialog의 제목 설정하기
		alert.setTitle(R.string.app_name);

		// 설정 완료된 Alert를 화면에 표시하기
		alert.show();
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


		// The spinner is shown before the database copy and dismissed on every path below, success
		// or failure.
		final ProgressDialog progressDialog = new ProgressDialog(this) ;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 프로그레스 다이얼로그 타입 - 원형. 가로막대 일 땐 STYLE_HORIZONTAL
		progressDialog.setMessage("로딩중입니다...") ; // 프로그레스 다이얼로그 메시지 설정
		progressDialog.show() ; // 프로그레스 다이얼로그 보여주기

		// The copy target directory must exist before FileOutputStream opens a file inside it.
		File file = new File(getApplication().getDataDir() +"/database");
		if(!file.exists()){
			file.mkdirs();
		}

		File f = new File(getApplication().getDataDir() +"/database/initialquiz.db");
		// Failures here only show an error dialog; execution still continues into the copy step
		// below.
		try{
			if(f.exists()) {
				f.length();
			}
		}
		catch (Exception e){
			e.printStackTrace();

			progressDialog.dismiss() ;

			// 다이얼로그 View를 위한 빌더 객체 생성
			androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
			// 빌더에 다양한 설정들 붙이기
			builder.setTitle("AlertDialog Title");
			builder.setMessage("데이타베이스 옮기는 중에 에러가 발생 했습니다. \n 앱을 다시 실행해 주세요")
			.setPositiveButton("예", new ExitDialogClickListener())
			.setNegativeButton("아니오", new NoOpClickListener());

			// 설정 종료 후  빌더를 이용하여 AlertDialog 객체 생성하기
			androidx.appcompat.app.AlertDialog alert = builder.create();
			alert.show();
		}

		// The asset is copied on every launch, overwriting any existing file at the same path.
		AssetManager assetManager = getResources().getAssets(); 
		// Both streams are closed when the copy ends, on success or on an error.
		try (InputStream is = assetManager.open("database/initialquiz.db", AssetManager.ACCESS_BUFFER);
				FileOutputStream os = new FileOutputStream(f)) {
			// Copies in 512-byte chunks until read returns -1; only the byte count actually read
			// is written, so the last partial chunk is not padded.
			while (true){ 
				byte buffer[] = new byte[512];
				int count = is.read(buffer);
				if(count == -1){
					break;
				}
				os.write(buffer, 0, count);
			}
			os.flush();

			progressDialog.dismiss() ;
		}
		catch (Exception e){
			e.printStackTrace();
			progressDialog.dismiss() ;
			// 다이얼로그 View를 위한 빌더 객체 생성
			androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
			// 빌더에 다양한 설정들 붙이기
			builder.setTitle("AlertDialog Title");
			builder.setMessage("데이타베이스 옮기는 중에 에러가 발생 했습니다. \n 앱을 다시 실행해 주세요")
			.setPositiveButton("예", new ExitDialogClickListener())
			.setNegativeButton("아니오", new NoOpClickListener());

			// 설정 종료 후  빌더를 이용하여 AlertDialog 객체 생성하기
			androidx.appcompat.app.AlertDialog alert = builder.create();
			alert.show();
		}

		MobileAds.a(this, new MainPlaceholderCallback());

		AdView adView = findViewById(R.id.adView);
		e_2.a_2 builder = new e_2.a_2();
		adView.a(new e_2(builder));

		ImageButton btStart =(ImageButton) findViewById (R.id.btStart);
		ImageButton btHelp =(ImageButton) findViewById (R.id.btHelp);

		btStart.setOnTouchListener(new MainStartTouchListener(btStart));
		btHelp.setOnTouchListener(new MainHelpTouchListener(btHelp));

		btStart.setOnClickListener(new MainMenuClickListener(Main.this));
		btHelp.setOnClickListener(new MainHelpClickListener(Main.this));
	}
}
