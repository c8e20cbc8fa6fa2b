// Stand-in for at.grabner.circleprogress.CircleProgressView (CircleProgressView library, not
// served by Maven Central). Replaces the animated progress ring with a plain View: it draws a ring
// whose arc is value / max of the circle (a quarter arc while spinning) and, in the middle, the
// text, the percentage or the value as the TextMode says. It tells its listener whenever its
// AnimationState changes: setValue goes ANIMATING, then IDLE on the next main looper turn;
// spin() goes SPINNING; stopSpinning() goes back to IDLE. Layout attributes are not read.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private float maxValue = 100;
    private float currentValue;
    private String text;
    private TextMode textMode = TextMode.PERCENT;
    private boolean unitVisible = true;
    private boolean showTextWhileSpinning;
    private AnimationState animationState = AnimationState.IDLE;
    private AnimationStateChangedListener animationStateChangedListener;

    private final Runnable finishAnimation = new Runnable() {
        @Override
        public void run() {
            if (animationState == AnimationState.ANIMATING) {
                setAnimationState(AnimationState.IDLE);
            }
        }
    };

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Colours are fixed here, while the library also takes them from setters such as setBarColor
     * and setRimColor, which this stub does not offer.
     */
    private void init() {
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        textPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** Sets the value and ends any spinning. */
    public void setValue(float value) {
        currentValue = value;
        setAnimationState(AnimationState.ANIMATING);
        mainHandler.removeCallbacks(finishAnimation);
        mainHandler.post(finishAnimation);
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    public TextMode getTextMode() {
        return textMode;
    }

    public void setUnitVisible(boolean unitVisible) {
        this.unitVisible = unitVisible;
        invalidate();
    }

    public boolean isUnitVisible() {
        return unitVisible;
    }

    public void setShowTextWhileSpinning(boolean showTextWhileSpinning) {
        this.showTextWhileSpinning = showTextWhileSpinning;
        invalidate();
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        animationStateChangedListener = listener;
    }

    public void spin() {
        mainHandler.removeCallbacks(finishAnimation);
        setAnimationState(AnimationState.SPINNING);
        invalidate();
    }

    public void stopSpinning() {
        if (animationState == AnimationState.SPINNING) {
            setAnimationState(AnimationState.IDLE);
            invalidate();
        }
    }

    private void setAnimationState(AnimationState state) {
        if (animationState == state) {
            return;
        }
        animationState = state;
        if (animationStateChangedListener != null) {
            animationStateChangedListener.onAnimationStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        if (diameter <= 0) {
            return;
        }
        float stroke = diameter / 10;
        rimPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - diameter) / 2 + stroke / 2;
        float top = getPaddingTop() + (height - diameter) / 2 + stroke / 2;
        circleBounds.set(left, top, left + diameter - stroke, top + diameter - stroke);
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);

        boolean spinning = animationState == AnimationState.SPINNING;
        // While spinning, the quarter arc stays still at the top because nothing turns or redraws
        // it; the library's spinner rotates.
        float sweep = spinning ? 90
                : (maxValue > 0 ? Math.max(0, Math.min(360, 360 * currentValue / maxValue)) : 0);
        canvas.drawArc(circleBounds, -90, sweep, false, barPaint);

        if (spinning && !showTextWhileSpinning) {
            return;
        }
        String shown;
        switch (textMode) {
            case TEXT:
                shown = text == null ? "" : text;
                break;
            case PERCENT:
                int percent = maxValue > 0 ? Math.round(100 * currentValue / maxValue) : 0;
                shown = percent + (unitVisible ? "%" : "");
                break;
            default:
                shown = String.valueOf(Math.round(currentValue));
                break;
        }
        float textWidth = diameter - 3 * stroke;
        textPaint.setTextSize(diameter / 4);
        float measured = textPaint.measureText(shown);
        if (measured > textWidth && measured > 0) {
            textPaint.setTextSize(textPaint.getTextSize() * textWidth / measured);
        }
        float baseline = circleBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(shown, circleBounds.centerX(), baseline, textPaint);
    }
}
