package app.listeners;

// Main.java 에서 사용되는, 아무 동작도 하지 않는 콜백 클래스
public final class MainPlaceholderCallback implements d2.b_2 {

    @Override
    public final void a() {
        // Does nothing; it exists only because the interface requires this method.
    }
}
