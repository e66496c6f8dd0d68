package app.listeners;

import com.solnovio.initialgame.Sub;

// Sub.java 에서 사용되는 광고 로드를 위한 콜백 클래스
// 광고 로드 완료 시: 로드된 광고 객체를 저장
// 광고 로드 실패 시: 저장된 광고 객체를 null 로 대입
public final class SubAdLoadCallback extends i2.b_2 {

    public final Sub sub;

    public SubAdLoadCallback(Sub sub) {
        super();
        this.sub = sub;
    }

    /**
     * On a successful load the loaded object is stored on Sub for later display.
     */
    @Override
    public final void n(Object s) {
        p2.b_2 interstitialAd = (p2.b_2) s;
        sub.interstitialAd = interstitialAd;
    }

    @Override
    public final void j(x1.i_2 loadAdError) {
        sub.interstitialAd = null;
    }
}
