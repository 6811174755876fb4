/*
 * Drives a Cardboard stereo view whose rendering is carried out by a managed peer type. The static
 * block registers the class and its method table with the Mono runtime, and the constructor
 * activates the peer. onCreate and each renderer callback forward their arguments unchanged to a
 * private native method. Of the activity lifecycle, only onCreate is overridden here, so resume
 * and pause fall through to the Cardboard base class.
 */
package md5b74f77d16e828b53b26ab8b00b9eb8b1;

public class View3DActivity
	extends com.google.vrtoolkit.cardboard.CardboardActivity
	implements
		mono.android.IGCUserPeer,
		com.google.vrtoolkit.cardboard.CardboardView.StereoRenderer
{
	static final String __md_methods;
	static {
		// Newline-separated entries give method name, signature and binding handler, one for each
		// of the seven native methods declared below.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onDrawEye:(Lcom/google/vrtoolkit/cardboard/Eye;)V:GetOnDrawEye_Lcom_google_vrtoolkit_cardboard_Eye_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onFinishFrame:(Lcom/google/vrtoolkit/cardboard/Viewport;)V:GetOnFinishFrame_Lcom_google_vrtoolkit_cardboard_Viewport_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onNewFrame:(Lcom/google/vrtoolkit/cardboard/HeadTransform;)V:GetOnNewFrame_Lcom_google_vrtoolkit_cardboard_HeadTransform_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onRendererShutdown:()V:GetOnRendererShutdownHandler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onSurfaceChanged:(II)V:GetOnSurfaceChanged_IIHandler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"n_onSurfaceCreated:(Ljavax/microedition/khronos/egl/EGLConfig;)V:GetOnSurfaceCreated_Ljavax_microedition_khronos_egl_EGLConfig_Handler:Google.VRToolkit.Cardboard.CardboardView/IStereoRendererInvoker, GoogleCardboard\n" +
			"";
		mono.android.Runtime.register ("Garrovia.FishEyeViewer.View3DActivity, Garrovia.FishEyeViewer.Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", View3DActivity.class, __md_methods);
	}


	public View3DActivity ()
	                throws java.lang.Throwable
	{
		super ();
		// Objects of a subclass skip this activation step; only an instance of exactly this class
		// is bound to the named managed type here.
		if (getClass () == View3DActivity.class)
			mono.android.TypeManager.Activate ("Garrovia.FishEyeViewer.View3DActivity, Garrovia.FishEyeViewer.Android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	/**
	 * The Eye argument is handed to the peer without being read in Java.
	 */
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
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the reference list if one exists; calling it before any add does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
