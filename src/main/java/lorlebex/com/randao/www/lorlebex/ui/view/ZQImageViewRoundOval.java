/*
 * Clips the image to a path rebuilt on every draw from the view's full bounds and the current
 * type; the setters call invalidate, so a change is redrawn at once.
 */
package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView clipped to a shape: type 0 a circle, type 1 a rectangle with corners of
 * setRoundRadius (px), type 2 an oval.
 */
public class ZQImageViewRoundOval extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Any type other than 1 or 2, including the default 0, draws a circle.
     */
    private int type;
    /**
     * Radius in px for both corner axes; it defaults to 0, so type 1 with no radius set shows
     * square corners.
     */
    private int roundRadius;

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == 1) {
            path.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
        } else if (type == 2) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // A circle of half the shorter side, centered, so a 120x80 view gets radius 40,
            // whereas type 2 stretches an oval to fill the whole rectangle.
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
