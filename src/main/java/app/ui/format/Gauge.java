/*
 * Holds a gauge's target speed and displayed speed and tracks the needle animator. It draws the
 * displayed speed in the middle and the min and max labels in the bottom corners. An animator
 * feeds updateCurrentSpeed, which sets currentSpeed and redraws, and animatorListener clears
 * speedAnimator when that animation ends.
 */
package app.ui.format;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Base of the speed gauges on a 0 to 100 scale. It keeps the target speed, the current speed, the
 * direction and the running needle animation, and draws its speed with one decimal and its
 * min and max labels with none, in its locale.
 */
public abstract class Gauge extends View implements LocaleOwner {
    /**
     * Target speed; currentSpeed is the value that is drawn and that the animation moves.
     */
    public float speed;
    public float currentSpeed;
    public boolean isSpeedIncrease;
    public Animator speedAnimator;
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // An ended animation, cancelled or not, is no longer the running one.
            if (speedAnimator == animation) {
                speedAnimator = null;
            }
        }
    };
    /**
     * The formatters read this through getLocale each time they format, so changing it later takes
     * effect on the next draw.
     */
    public Locale locale = Locale.getDefault();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final OneDecimalFormatter speedFormatter = new OneDecimalFormatter(this);
    public final ZeroDecimalFormatter labelFormatter = new ZeroDecimalFormatter(this);

    public Gauge(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The size is 14 scaled by display density, so at density 2 the text is 28 pixels.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public float getMinSpeed() {
        return 0f;
    }

    public float getMaxSpeed() {
        return 100f;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    /**
     * Cancels the running needle animation, if any.
     */
    public void cancelSpeedAnimator() {
        // Cancelling also ends the animator, so animatorListener, if it is attached to it, then
        // clears speedAnimator.
        if (speedAnimator != null) {
            speedAnimator.cancel();
        }
    }

    /**
     * Moves the needle to the animation's current value and redraws.
     */
    public static void updateCurrentSpeed(Gauge gauge, ValueAnimator animation) {
        // The cast needs a float-valued animator; any other value type throws ClassCastException.
        gauge.currentSpeed = (Float) animation.getAnimatedValue();
        gauge.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline is raised by the descent so that descenders stay inside the view.
        float bottom = getHeight() - textPaint.descent();
        // The paint is shared, so its alignment must be set before each draw.
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(labelFormatter.invoke(getMinSpeed()), 0, bottom, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(labelFormatter.invoke(getMaxSpeed()), getWidth(), bottom, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline is at mid-height, so the speed text sits just above the center.
        canvas.drawText(speedFormatter.invoke(currentSpeed), getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
