/*
 * Lets managed code receive SurfaceTexture frame-available notifications. The static block
 * registers this class and its native method table with the Mono runtime, the constructor
 * activates the matching managed peer, and onFrameAvailable hands each notification to that peer
 * through a native call.
 */
package md554cd436e7b107e38804be7e77625854a;

public class VideoTexture2D_Callback
	implements
		mono.android.IGCUserPeer,
		android.graphics.SurfaceTexture.OnFrameAvailableListener
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onFrameAvailable:(Landroid/graphics/SurfaceTexture;)V:GetOnFrameAvailable_Landroid_graphics_SurfaceTexture_Handler:Android.Graphics.SurfaceTexture/IOnFrameAvailableListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Toe.Gx.ES20.VideoTexture2D/Callback, Toe.Graphics.Droid, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null", VideoTexture2D_Callback.class, __md_methods);
	}


	public VideoTexture2D_Callback ()
	                          throws java.lang.Throwable
	{
		super ();
		// A subclass skips activation here, so only an object of exactly this class is tied to the
		// named managed type.
		if (getClass () == VideoTexture2D_Callback.class)
			mono.android.TypeManager.Activate ("Toe.Gx.ES20.VideoTexture2D/Callback, Toe.Graphics.Droid, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onFrameAvailable (android.graphics.SurfaceTexture p0)
	{
		n_onFrameAvailable (p0);
	}

	private native void n_onFrameAvailable (android.graphics.SurfaceTexture p0);

	/**
	 * Created on the first add; it keeps added objects reachable from Java until
	 * monodroidClearReferences empties it.
	 */
	java.util.ArrayList refList;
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
