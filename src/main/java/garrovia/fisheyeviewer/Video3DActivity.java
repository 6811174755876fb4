/*
 * Plays the intent's video onto the hemisphere, looping, and the magnet trigger toggles pause and
 * play. onCreate wires the sensor and prepares the player, finishing the activity if that fails.
 * The lifecycle methods start and stop both, and onSurfaceCreated makes a VideoTexture2D whose
 * SurfaceTexture the player draws into. onNewFrame latches pending frames before the eyes are
 * drawn.
 */
package garrovia.fisheyeviewer;

import android.media.MediaPlayer;
import android.opengl.*;
import android.os.Bundle;
import android.view.Surface;
import com.garrovia.fisheyeviewer.R;
import com.google.vrtoolkit.cardboard.*;
import com.google.vrtoolkit.cardboard.sensors.MagnetSensor;
import javax.microedition.khronos.egl.EGLConfig;
import mono.android.TypeManager;
import mono.com.google.vrtoolkit.cardboard.sensors.MagnetSensor_OnCardboardTriggerListenerImplementor;
import toe.gx.es20.VideoTexture2D;

/**
 * Managed side of the video viewer; the magnet pauses and plays.
 */
public class Video3DActivity extends FishEyeHemisphere
{
	final MediaPlayer player = new MediaPlayer ();
	MagnetSensor magnetSensor;
	VideoTexture2D video;

	public Video3DActivity (CardboardActivity activity)
	{
		super (activity);
		// Video frames arrive as an external OES texture, so drawing must bind this target rather
		// than GL_TEXTURE_2D.
		target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
	}

	public void onCreate (Bundle bundle) throws Throwable
	{
		TypeManager.CallBase (activity, "onCreate", bundle);
		magnetSensor = new MagnetSensor (activity);
		MagnetSensor_OnCardboardTriggerListenerImplementor trigger = new MagnetSensor_OnCardboardTriggerListenerImplementor ();
		// The toggle goes on the wrapper's managed peer, fetched through GetObject, not on the
		// wrapper itself.
		TypeManager.<MagnetSensor.IOnCardboardTriggerListenerImplementor>GetObject (trigger).handler = () -> {
			if (player.isPlaying ())
				player.pause ();
			else
				player.start ();
		};
		magnetSensor.setOnCardboardTriggerListener (trigger);
		try {
			player.setDataSource (activity, activity.getIntent ().getData ());
			player.setLooping (true);
			player.prepare ();
		} catch (Exception e) {
			// A missing or unreadable source ends the activity before show, so no view or renderer
			// is ever created.
			activity.finish ();
			return;
		}
		show ();
	}

	public void onResume () throws Throwable
	{
		TypeManager.CallBase (activity, "onResume");
		magnetSensor.start ();
		player.start ();
	}

	public void onPause () throws Throwable
	{
		TypeManager.CallBase (activity, "onPause");
		magnetSensor.stop ();
		player.pause ();
	}

	public void onSurfaceCreated (EGLConfig config) throws Throwable
	{
		createProgram (R.raw.video_fragment);
		video = new VideoTexture2D ();
		texture = video.id [0];
		player.setSurface (new Surface (video.surfaceTexture));
	}

	public void onNewFrame (HeadTransform headTransform)
	{
		video.update ();
	}

	public void onRendererShutdown ()
	{
		player.release ();
		GLES20.glDeleteProgram (program);
		video.release ();
	}
}
