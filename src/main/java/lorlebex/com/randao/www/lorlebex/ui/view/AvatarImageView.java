/*
 * Clips whatever the ImageView would draw to a circle centered in the view, rebuilding the path on
 * each draw so that size changes are followed.
 */
package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that shows its picture cut to a circle (user and company avatars).
 */
public class AvatarImageView extends AppCompatImageView {
    private final Path path = new Path();

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side, so a 100x60 view gets a circle of radius 30
        // centered at (50,30), and the longer axis is cropped.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving before the clip and restoring after keeps the clip limited to this image's own
        // drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
