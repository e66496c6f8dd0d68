package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solnovio.initialgame.Main;
import com.solnovio.initialgame.Menu;

// Main.java 에서 사용되는, "주제 선택" 화면으로 이동하기 위한 클릭 리스너
public final class MainMenuClickListener implements View.OnClickListener {

    public final Main main;

    public MainMenuClickListener(Main main) {
        this.main = main;
    }

    /**
     * Opens the topic menu with the default transition, since no overridePendingTransition call
     * follows.
     */
    @Override
    public final void onClick(View v) {
        Intent menuIntent = new Intent(main, Menu.class);
        // Main is not finished, so it stays on the back stack beneath Menu.
        main.startActivity(menuIntent);
    }
}
