/*
 * Draws four rounded L-shaped brackets at the corners of a rectangle, with the stroke lying just
 * outside its edges. Only the top-left bracket is ever built as a path. draw calls drawEdge once
 * per corner, and drawEdge rotates that bracket by getRotateDegree about the top-left center from
 * getTargetCenter, then shifts it onto the target corner's center. The path and paint are shared
 * scratch state, reset for each corner. Stroke width, arm length and color are parcelled in that
 * order.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class EdgeDrawer implements Parcelable {
    public final float strokeWidth;
    public final int edgeLen;
    public final int edgeColor;

    public final transient Path path = new Path();
    public final transient Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public void draw(Canvas canvas, RectF delta) {
        drawEdge(canvas, delta, Gravity.LEFT | Gravity.BOTTOM);
        drawEdge(canvas, delta, Gravity.LEFT | Gravity.TOP);
        drawEdge(canvas, delta, Gravity.RIGHT | Gravity.BOTTOM);
        drawEdge(canvas, delta, Gravity.RIGHT | Gravity.TOP);
    }

    private void drawEdge(Canvas canvas, RectF delta, int gravity) {
        // Half the stroke, truncated to whole pixels; offsetting the lines by it puts the stroke's
        // inner side on the rectangle, e.g. a 10px stroke gives edge 5, so the left line at left -
        // 5 covers left - 10 to left.
        int edge = (int) (strokeWidth / 2);
        paint.setColor(edgeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Build the top-left corner; other corners are rotated and moved from it
        path.reset();
        // Starts at the lower end of the vertical arm, runs up to the corner, curves round it with
        // a quadratic, then runs right along the top arm.
        path.moveTo(delta.left - edge, delta.top + edgeLen);
        path.lineTo(delta.left - edge, delta.top);
        path.quadTo(delta.left - edge, delta.top - edge, delta.left, delta.top - edge);
        path.lineTo(delta.left + edgeLen, delta.top - edge);

        float rotateDegree = getRotateDegree(gravity);
        // Top-left needs no transform; any gravity that matches no corner in getRotateDegree is
        // also drawn here unrotated.
        if (rotateDegree == 0) {
            canvas.drawPath(path, paint);
            return;
        }

        Point o = getTargetCenter(delta, Gravity.LEFT | Gravity.TOP, edge, edgeLen);
        Point target = getTargetCenter(delta, gravity, edge, edgeLen);

        int targetX = target.x;
        int targetY = target.y;
        int oX = o.x;
        int oY = o.y;

        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree, oX, oY);
        // Rotation comes first, about the top-left center, so the following translation moves that
        // center straight onto the target center.
        matrix.postTranslate(targetX - oX, targetY - oY);
        path.transform(matrix);

        canvas.drawPath(path, paint);
    }

    public EdgeDrawer(float strokeWidth, int edgeLen, int edgeColor) {
        this.strokeWidth = strokeWidth;
        this.edgeLen = edgeLen;
        this.edgeColor = edgeColor;
    }

    public EdgeDrawer(Parcel in) {
        strokeWidth = in.readFloat();
        edgeLen = in.readInt();
        edgeColor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(strokeWidth);
        dest.writeInt(edgeLen);
        dest.writeInt(edgeColor);
    }

    public static final Creator<EdgeDrawer> CREATOR = new Creator<EdgeDrawer>() {
        @Override
        public EdgeDrawer createFromParcel(Parcel in) {
            return new EdgeDrawer(in);
        }

        @Override
        public EdgeDrawer[] newArray(int size) {
            return new EdgeDrawer[size];
        }
    };

    /**
     * Center of the corner square for the given gravity.
     */
    public static Point getTargetCenter(RectF delta, int gravity, int edge, int edgeLen) {
        // Example: delta (100, 200, 500, 600), edge 5 and edgeLen 40 give top-left (115, 215) and
        // bottom-right (485, 585); results are truncated to ints.
        int x;
        int y = (int) (delta.top - edge + edgeLen / 2);
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            x = (int) (delta.right + edge - edgeLen / 2);
        } else {
            x = (int) (delta.left - edge + edgeLen / 2);
        }

        if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            y = (int) (delta.bottom + edge - edgeLen / 2);
        }

        return new Point(x, y);
    }

    /**
     * Clockwise rotation from the top-left corner to the given corner.
     */
    public static float getRotateDegree(int gravity) {
        // Positive degrees turn clockwise on screen, so 90 makes the top-left bracket a top-right
        // one, 180 a bottom-right and 270 a bottom-left; each check needs both bits of its pair,
        // and top-left falls through to 0.
        if ((gravity & (Gravity.RIGHT | Gravity.TOP)) == (Gravity.RIGHT | Gravity.TOP)) {
            return 90f;
        }
        if ((gravity & (Gravity.RIGHT | Gravity.BOTTOM)) == (Gravity.RIGHT | Gravity.BOTTOM)) {
            return 180;
        }
        if ((gravity & (Gravity.LEFT | Gravity.BOTTOM)) == (Gravity.LEFT | Gravity.BOTTOM)) {
            return 270;
        }

        return 0;
    }
}
