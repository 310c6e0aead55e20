package app.ui.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: start() disables the button and shows the seconds left ("60s", "59s", …); at the
 * end the button is enabled again with "重新获取".
 * <p>
 * Not a CountDownTimer subclass: CountDownTimer.start() is final, and the button must change (and
 * isStarted() turn true) at once, not on the first tick.
 */
public class CaptchaCountDownTimer {

    private final long millisInFuture;
    private final TextView button;
    private final CountDownTimer timer;
    private boolean started;

    /**
     * Both times are in ms. For example, 60000 and 1000 show "60s" down to "1s", then "重新获取".
     */
    public CaptchaCountDownTimer(long millisInFuture, long interval, TextView button) {
        this.millisInFuture = millisInFuture;
        this.button = button;
        this.timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive a few ms late, e.g. 58993 ms left, which still rounds up to "59s".
                showSeconds(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CaptchaCountDownTimer.this.button.setEnabled(true);
                CaptchaCountDownTimer.this.button.setClickable(true);
                CaptchaCountDownTimer.this.button.setText("重新获取");
            }
        };
    }

    public void start() {
        // Never reset to false, so isStarted() stays true after onFinish and after a second
        // start().
        started = true;
        button.setEnabled(false);
        // The label is set here because the first onTick only comes one interval later.
        showSeconds(millisInFuture);
        timer.start();
    }

    /**
     * True once start() has been called (a code has been sent), also after the countdown ended.
     */
    public boolean isStarted() {
        return started;
    }

    private void showSeconds(long millisUntilFinished) {
        // Rounded up, so 60000 ms shows "60s" and the last second shows "1s".
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }
}
