// Stand-in for the Toe graphics library's video texture.
package toe.gx.es20;

import android.graphics.SurfaceTexture;
import android.opengl.*;
import java.util.concurrent.atomic.AtomicInteger;
import md554cd436e7b107e38804be7e77625854a.VideoTexture2D_Callback;
import mono.android.TypeManager;

public class VideoTexture2D
{
	// Managed peer of VideoTexture2D_Callback, called on any thread
	public static class Callback
	{
		VideoTexture2D texture;

		public void onFrameAvailable (SurfaceTexture surfaceTexture)
		{
			texture.frames.incrementAndGet ();
		}
	}

	public final int[] id = new int [1];
	public final SurfaceTexture surfaceTexture;
	public final AtomicInteger frames = new AtomicInteger ();

	public VideoTexture2D () throws Throwable
	{
		GLES20.glGenTextures (1, id, 0);
		GLES20.glBindTexture (GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id [0]);
		surfaceTexture = new SurfaceTexture (id [0]);
		VideoTexture2D_Callback callback = new VideoTexture2D_Callback ();
		TypeManager.<Callback>GetObject (callback).texture = this;
		surfaceTexture.setOnFrameAvailableListener (callback);
	}

	public void update ()
	{
		for (; frames.get () > 0; frames.decrementAndGet ())
			surfaceTexture.updateTexImage ();
	}

	public void release ()
	{
		surfaceTexture.release ();
		GLES20.glDeleteTextures (1, id, 0);
	}
}
