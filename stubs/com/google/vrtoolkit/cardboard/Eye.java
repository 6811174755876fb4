// Stand-in for the Cardboard SDK's eye (a device).
package com.google.vrtoolkit.cardboard;

import android.opengl.Matrix;

public class Eye
{
	public static class Type
	{
		public static final int LEFT = 1, RIGHT = 2;
	}

	final int type;

	public Eye (int type)
	{
		this.type = type;
	}

	public float[] getEyeView ()
	{
		float[] view = new float [16];
		Matrix.setIdentityM (view, 0);
		Matrix.translateM (view, 0, type == Type.LEFT ? 0.032f : -0.032f, 0, 0);
		return view;
	}

	public float[] getPerspective (float near, float far)
	{
		float[] perspective = new float [16];
		// Always a fixed, square 90-degree view; the SDK's Eye uses the viewer's field of view.
		Matrix.perspectiveM (perspective, 0, 90, 1, near, far);
		return perspective;
	}
}
