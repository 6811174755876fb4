/*
 * Shows a still picture on the hemisphere. onCreate decodes the intent's image, or the sample when
 * there is no URI, or the notexture picture when decoding fails. onSurfaceCreated uploads it as a
 * 2D texture, and onRendererShutdown deletes the GL objects and zeroes their ids.
 */
package garrovia.fisheyeviewer;

import static android.opengl.GLES20.*;

import android.graphics.*;
import android.opengl.GLUtils;
import android.os.Bundle;
import com.garrovia.fisheyeviewer.R;
import com.google.vrtoolkit.cardboard.CardboardActivity;
import javax.microedition.khronos.egl.EGLConfig;
import mono.android.TypeManager;

/**
 * Managed side of the photo viewer.
 */
public class View3DActivity extends FishEyeHemisphere
{
	Bitmap picture;

	public View3DActivity (CardboardActivity activity)
	{
		super (activity);
	}

	public void onCreate (Bundle bundle) throws Throwable
	{
		TypeManager.CallBase (activity, "onCreate", bundle);
		android.net.Uri data = activity.getIntent ().getData ();
		try {
			// A URI that cannot be opened throws and leaves picture null, as does a stream that
			// cannot be decoded; both fall through to notexture below.
			picture = data == null ? BitmapFactory.decodeResource (activity.getResources (), R.drawable.duomo) : BitmapFactory.decodeStream (activity.getContentResolver ().openInputStream (data));
		} catch (java.io.FileNotFoundException e) {
		}
		if (picture == null)
			picture = BitmapFactory.decodeResource (activity.getResources (), R.drawable.notexture);
		show ();
	}

	public void onSurfaceCreated (EGLConfig config)
	{
		createProgram (R.raw.fragment);
		int[] ids = new int [1];
		glGenTextures (1, ids, 0);
		glBindTexture (target, texture = ids [0]);
		// A linear min filter replaces the default mipmapped one, which would need mipmaps that
		// are never generated.
		glTexParameteri (target, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
		glTexParameteri (target, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
		glTexParameteri (target, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D (target, 0, picture, 0);
	}

	public void onRendererShutdown ()
	{
		glDeleteProgram (program);
		glDeleteTextures (1, new int[] { texture }, 0);
		// The zeroed ids show that shutdown ran; the test checks program after destroy.
		program = texture = 0;
	}
}
