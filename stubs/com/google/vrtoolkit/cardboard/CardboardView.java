// Stand-in for the Cardboard SDK's stereo view (a renderer): calls the renderer on the UI thread.
package com.google.vrtoolkit.cardboard;

import android.content.Context;
import android.view.View;

public class CardboardView extends View implements Runnable
{
	public interface StereoRenderer
	{
		void onNewFrame (HeadTransform headTransform);
		void onDrawEye (Eye eye);
		void onFinishFrame (Viewport viewport);
		void onSurfaceChanged (int width, int height);
		void onSurfaceCreated (javax.microedition.khronos.egl.EGLConfig config);
		void onRendererShutdown ();
	}

	StereoRenderer renderer;
	final Eye left = new Eye (Eye.Type.LEFT), right = new Eye (Eye.Type.RIGHT);

	public CardboardView (Context context)
	{
		super (context);
	}

	public void setRenderer (StereoRenderer renderer)
	{
		this.renderer = renderer;
	}

	public void run ()
	{
		renderer.onNewFrame (new HeadTransform ());
		renderer.onDrawEye (left);
		renderer.onDrawEye (right);
		renderer.onFinishFrame (new Viewport ());
		// Reposts itself every 16 ms. The SDK's view is a GLSurfaceView that draws on its GL
		// thread and passes a real EGLConfig, not null.
		postDelayed (this, 16);
	}

	protected void onAttachedToWindow ()
	{
		super.onAttachedToWindow ();
		renderer.onSurfaceCreated (null);
		post (this);
	}

	protected void onSizeChanged (int width, int height, int oldWidth, int oldHeight)
	{
		renderer.onSurfaceChanged (width, height);
	}

	protected void onDetachedFromWindow ()
	{
		removeCallbacks (this);
		renderer.onRendererShutdown ();
		super.onDetachedFromWindow ();
	}
}
