/*
 * Runs a Cardboard stereo activity whose lifecycle and rendering callbacks are handled by a
 * managed peer type. The static block registers the class with the Mono runtime together with a
 * method table, and the constructor activates the managed peer. Each public override passes its
 * arguments unchanged to a matching private native method. The activity acts as its own stereo
 * renderer, so lifecycle calls and per-frame drawing calls both go through this one object, and
 * any state they share lives on the managed side.
 */
package md5b74f77d16e828b53b26ab8b00b9eb8b1;

public class Video3DActivity
	extends com.google.vrtoolkit.cardboard.CardboardActivity
	implements
		mono.android.IGCUserPeer,
		com.google.vrtoolkit.cardboard.CardboardView.StereoRenderer
{
	static final String __md_methods;
	static {
		// Each newline-terminated entry gives one native method's name, JVM signature and binding
		// handler. The renderer entries also name the interface invoker type, while the onCreate,
		// onResume and onPause entries do not.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDrawEye:(Lcom/google/vrtoolkit/cardboard/Eye;)V:GetOnDrawEye_Lcom_google_vrtoolkit_cardboard_Eye_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onFinishFrame:(Lcom/google/vrtoolkit/cardboard/Viewport;)V:GetOnFinishFrame_Lcom_google_vrtoolkit_cardboard_Viewport_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onNewFrame:(Lcom/google/vrtoolkit/cardboard/HeadTransform;)V:GetOnNewFrame_Lcom_google_vrtoolkit_cardboard_HeadTransform_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onRendererShutdown:()V:GetOnRendererShutdownHandler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onSurfaceChanged:(II)V:GetOnSurfaceChanged_IIHandler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onSurfaceCreated:(Ljavax/microedition/khronos/egl/EGLConfig;)V:GetOnSurfaceCreated_Ljavax_microedition_khronos_egl_EGLConfig_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"";
		mono.android.Runtime.register ("Garrovia.FishEyeViewer.Video3DActivity, Garrovia.FishEyeViewer.Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", Video3DActivity.class, __md_methods);
	}


	public Video3DActivity ()
	                 throws java.lang.Throwable
	{
		super ();
		// Activation is limited to objects of exactly this class; a subclass constructor reaching
		// here skips it.
		if (getClass () == Video3DActivity.class)
			mono.android.TypeManager.Activate ("Garrovia.FishEyeViewer.Video3DActivity, Garrovia.FishEyeViewer.Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onDrawEye (com.google.vrtoolkit.cardboard.Eye p0)
	{
		n_onDrawEye (p0);
	}

	private native void n_onDrawEye (com.google.vrtoolkit.cardboard.Eye p0);


	public void onFinishFrame (com.google.vrtoolkit.cardboard.Viewport p0)
	{
		n_onFinishFrame (p0);
	}

	private native void n_onFinishFrame (com.google.vrtoolkit.cardboard.Viewport p0);


	public void onNewFrame (com.google.vrtoolkit.cardboard.HeadTransform p0)
	{
		n_onNewFrame (p0);
	}

	private native void n_onNewFrame (com.google.vrtoolkit.cardboard.HeadTransform p0);


	public void onRendererShutdown ()
	{
		n_onRendererShutdown ();
	}

	private native void n_onRendererShutdown ();


	/**
	 * Receives the new surface width and height, in that order, and forwards both to the peer
	 * unchanged.
	 */
	public void onSurfaceChanged (int p0, int p1)
	{
		n_onSurfaceChanged (p0, p1);
	}

	private native void n_onSurfaceChanged (int p0, int p1);


	public void onSurfaceCreated (javax.microedition.khronos.egl.EGLConfig p0)
	{
		n_onSurfaceCreated (p0);
	}

	private native void n_onSurfaceCreated (javax.microedition.khronos.egl.EGLConfig p0);

	java.util.ArrayList refList;
	/**
	 * Keeps added objects reachable from Java until monodroidClearReferences runs; the list is
	 * created lazily on the first add.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
