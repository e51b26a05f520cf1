/*
 * Touch listener that moves, scales and rotates an ImageView by editing one Matrix, which is
 * applied after every event. One finger drags. A second finger more than 10 px from the first
 * switches to zoom. In zoom, scale and rotation are measured against values saved when that finger
 * went down. Each drag or zoom move starts again from savedMatrix rather than adding to the
 * previous move.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class Rotation_Draging_Zooming extends Activity implements
	View.OnTouchListener {

	public final Matrix matrix = new Matrix();
	public final Matrix savedMatrix = new Matrix();
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	/**
	 * Holds NONE, DRAG or ZOOM. Lifting any finger returns it to NONE, so the finger still down
	 * does nothing until a new touch starts.
	 */
	public int mode = NONE;
	public final PointF start = new PointF();
	public final PointF mid = new PointF();
	public float oldDist = 1f;
	public float oldRotation = 0;
	public float[] lastEvent = null;

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		ImageView view = (ImageView) v;

		switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:

				// Snapshot taken at gesture start; the following moves are applied relative to it.
				savedMatrix.set(matrix);

				start.set(event.getX(), event.getY());

				mode = DRAG;

				lastEvent = null;

				break;

			case MotionEvent.ACTION_POINTER_DOWN:

				oldDist = getSpacing(event);

				// Fingers 10 px apart or closer leave the mode at DRAG, so no scaling or rotation
				// happens.
				if (oldDist > 10f) {

					savedMatrix.set(matrix);

					midPoint(mid, event);

					mode = ZOOM;

				}

				lastEvent = new float[4];

				lastEvent[0] = event.getX(0);

				lastEvent[1] = event.getX(1);

				lastEvent[2] = event.getY(0);

				lastEvent[3] = event.getY(1);

				oldRotation = getRotation(event);

				break;

			case MotionEvent.ACTION_UP:

			case MotionEvent.ACTION_POINTER_UP:

				mode = NONE;

				lastEvent = null;

				break;

			case MotionEvent.ACTION_MOVE:

				if (mode == DRAG) {

					matrix.set(savedMatrix);

					matrix.postTranslate(event.getX() - start.x, event.getY()
						- start.y);

				}

				else if (mode == ZOOM) {

					float newDist = getSpacing(event);

					if (newDist > 10f) {

						matrix.set(savedMatrix);

						// Example: fingers 100 px apart at the start and 150 px now give a 1.5x
						// scale about the starting midpoint.
						float scale = newDist / oldDist;

						matrix.postScale(scale, scale, mid.x, mid.y);

					}

					if (lastEvent != null && event.getPointerCount() == 2) {

						float newRotation = getRotation(event);

						float r = newRotation - oldRotation;

						float[] values = new float[9];

						matrix.getValues(values);

						float tx = values[Matrix.MTRANS_X];

						float ty = values[Matrix.MTRANS_Y];

						float sx = values[Matrix.MSCALE_X];

						// The pivot is the view centre multiplied by MSCALE_X and shifted by the
						// translation. A width of 400 and a scale of 2 put it 400 px to the right
						// of tx.
						float xc = (view.getWidth() / 2) * sx;

						float yc = (view.getHeight() / 2) * sx;

						matrix.postRotate(r, tx + xc, ty + yc);
					}

				}

				break;

		}

		view.setImageMatrix(matrix);

		return true;

	}

	/**
	 * Euclidean distance between pointer 0 and pointer 1.
	 */
	public static float getSpacing(MotionEvent event) {

		float x = event.getX(0) - event.getX(1);

		float y = event.getY(0) - event.getY(1);

		return (float) Math.sqrt(x * x + y * y);

	}

	private void midPoint(PointF point, MotionEvent event) {

		float x = event.getX(0) + event.getX(1);

		float y = event.getY(0) + event.getY(1);

		point.set(x / 2, y / 2);

	}

	/**
	 * Angle in degrees of the line from pointer 1 to pointer 0, taken from atan2, so it lies from
	 * -180 to 180. Pointer 0 at (10,10) and pointer 1 at (0,0) give 45.
	 */
	public static float getRotation(MotionEvent event) {

		double delta_x = (event.getX(0) - event.getX(1));

		double delta_y = (event.getY(0) - event.getY(1));

		double radians = Math.atan2(delta_y, delta_x);

		return (float) Math.toDegrees(radians);

	}
}
