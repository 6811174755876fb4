/*
 * Robolectric tests that drive both viewers through their generated activity wrappers and inspect
 * the managed peers, reached with TypeManager.GetObject. photo and video build a wrapper from an
 * intent. playable registers a one-second media file and a magnetic sensor, and pull sends a
 * reading along z to the sensor listeners. The CardboardView here posts its frames on the main
 * looper, so idling that looper runs frames.
 */
package garrovia.fisheyeviewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.SurfaceTexture;
import android.hardware.*;
import android.net.Uri;
import com.garrovia.fisheyeviewer.R;
import com.google.vrtoolkit.cardboard.*;
import java.io.*;
import mono.android.TypeManager;
import mono.com.google.vrtoolkit.cardboard.sensors.MagnetSensor_OnCardboardTriggerListenerImplementor;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith (RobolectricTestRunner.class)
public class FishEyeViewerTest
{
	final Context context = RuntimeEnvironment.getApplication ();
	final ShadowSensorManager sensors = shadowOf ((SensorManager) context.getSystemService (Context.SENSOR_SERVICE));
	final Sensor magnet = ShadowSensor.newInstance (Sensor.TYPE_MAGNETIC_FIELD);

	static ActivityController<?> photo (Uri picture)
	{
		// photo runs the full setup, while video returns the bare controller so each test chooses
		// how far the lifecycle goes.
		return Robolectric.buildActivity (md5b74f77d16e828b53b26ab8b00b9eb8b1.View3DActivity.class, new Intent (null, picture)).setup ();
	}

	static ActivityController<?> video (Uri video)
	{
		return Robolectric.buildActivity (md5b74f77d16e828b53b26ab8b00b9eb8b1.Video3DActivity.class, new Intent (null, video));
	}

	Uri playable ()
	{
		Uri video = Uri.parse ("file:///dome.mp4");
		// MediaInfo(1000, 0) is a duration of 1000 ms with no preparation delay, so prepare
		// succeeds at once.
		ShadowMediaPlayer.addMediaInfo (DataSource.toDataSource (context, video), new ShadowMediaPlayer.MediaInfo (1000, 0));
		// The sensor must exist before resume, where MagnetSensor.start asks for the default
		// magnetic sensor.
		sensors.addSensor (magnet);
		return video;
	}

	static <T> T peer (ActivityController<?> controller)
	{
		return TypeManager.GetObject (controller.get ());
	}

	void pull (float strength)
	{
		// MagnetSensor takes the vector's length, so {0, 0, strength} gives exactly strength.
		sensors.sendSensorEventToListeners (SensorEventBuilder.newBuilder (magnet, new float[] { 0, 0, strength }).build ());
	}

	@Test
	public void launcherDrawsTheSampleToEachEyeUntilDestroyed ()
	{
		ActivityController<?> controller = photo (null);
		View3DActivity viewer = peer (controller);
		assertEquals (R.drawable.duomo, shadowOf (viewer.picture).getCreatedFromResId ());
		// Sixteen ms of main-looper time runs a frame; the right eye is drawn last, so its matrix
		// is what mvp holds.
		ShadowLooper.idleMainLooper (16);
		Eye right = new Eye (Eye.Type.RIGHT);
		float[] mvp = new float [16];
		android.opengl.Matrix.multiplyMM (mvp, 0, right.getPerspective (0.1f, 100), 0, right.getEyeView (), 0);
		assertArrayEquals (mvp, viewer.mvp, 0);
		controller.pause ().stop ().destroy ();
		// destroy detaches the view, whose shutdown callback zeroes program.
		assertEquals (0, viewer.program);
	}

	@Test
	public void intentPictureIsShownAndAnUnreadableOneGivesNoTexture () throws IOException
	{
		// An empty temp file still opens, so the stream branch is taken and the bitmap records its
		// stream.
		View3DActivity viewer = peer (photo (Uri.fromFile (File.createTempFile ("dome", ".jpg"))));
		assertNotNull (shadowOf (viewer.picture).getCreatedFromStream ());
		// A file that does not exist throws FileNotFoundException, which falls back to notexture.
		viewer = peer (photo (Uri.parse ("file:///missing.jpg")));
		assertEquals (R.drawable.notexture, shadowOf (viewer.picture).getCreatedFromResId ());
	}

	@Test
	public void meshMapsTheAngleFromStraightAheadToTheDistanceFromThePictureCentre ()
	{
		double rim = 0;
		float[] v = new float [5];
		// position(i).get(v) reads one five-float vertex and moves the shared buffer, which
		// onDrawEye sets again before each draw.
		for (int i = 0; i < FishEyeHemisphere.VERTICES * 5; i += 5) {
			FishEyeHemisphere.vertices.position (i).get (v);
			// radius is recovered from z as acos(−z) / π, and around is the xy length, sin(angle).
			// The asserts then require the uv distance from (0.5, 0.5) to equal radius and the uv
			// direction to match (x, y) with v flipped. They cross-multiply, so the centre vertex,
			// where around is 0, still passes.
			double radius = Math.acos (-v [2]) / Math.PI, around = Math.hypot (v [0], v [1]);
			assertEquals (radius, Math.hypot (v [3] - 0.5, v [4] - 0.5), 1e-5);
			assertEquals (v [0] * radius, (v [3] - 0.5) * around, 1e-5);
			assertEquals (v [1] * radius, (0.5 - v [4]) * around, 1e-5);
			rim = Math.max (rim, radius);
		}
		// The rim ring has angle π/2, so the largest radius must be 0.5.
		assertEquals (0.5, rim, 1e-6);
	}

	@Test
	public void resourceIdsResolveToTheirOwnResources () throws Exception
	{
		// getResourceName gives package:type/name; for example, drawable/duomo becomes
		// drawableduomo, which must equal the nested class name plus the field name. Dots become
		// underscores because resource names may contain dots but fields cannot.
		for (Class<?> type : R.class.getClasses ())
			for (java.lang.reflect.Field id : type.getFields ())
				assertEquals (type.getSimpleName () + id.getName (), context.getResources ().getResourceName (id.getInt (null)).replaceAll (".*:|/", "").replace ('.', '_'));
	}

	@Test
	public void videoPlaysLoopingAndTheMagnetOrTheLifecyclePausesIt () throws Throwable
	{
		ActivityController<?> controller = video (playable ()).setup ();
		Video3DActivity viewer = peer (controller);
		assertTrue (viewer.player.isLooping () && viewer.texture == viewer.video.id [0]);
		// Readings 40, 60, 100, 40: the first has no earlier reading, 60 differs by 20 (not over
		// 30), 100 differs by 40 and pauses, and 40 differs by 60 and plays again.
		pull (40);
		pull (60);
		assertTrue (viewer.player.isPlaying ());
		pull (100);
		assertFalse (viewer.player.isPlaying ());
		pull (40);
		assertTrue (viewer.player.isPlaying ());
		controller.pause ();
		assertFalse (viewer.player.isPlaying () || sensors.hasListener (viewer.magnetSensor));
		controller.resume ();
		assertTrue (viewer.player.isPlaying () && sensors.hasListener (viewer.magnetSensor));
		// An anonymous subclass of the wrapper gets no managed peer, so GetObject gives null.
		assertNull (TypeManager.GetObject (new MagnetSensor_OnCardboardTriggerListenerImplementor () {}));
	}

	@Test
	public void frameNoticeLatchesTheNextFrameOnce ()
	{
		Video3DActivity viewer = peer (video (playable ()).setup ());
		// Calls SurfaceTexture's private static postEventFromNative reflectively, so the
		// frame-available listener fires without a real frame producer.
		ReflectionHelpers.callStaticMethod (SurfaceTexture.class, "postEventFromNative", ReflectionHelpers.ClassParameter.from (java.lang.ref.WeakReference.class, new java.lang.ref.WeakReference<> (viewer.video.surfaceTexture)));
		// Idling without advancing time delivers only the notice, so one frame is pending.
		// Advancing 16 ms runs the view's next frame, whose onNewFrame latches it back to zero.
		ShadowLooper.idleMainLooper (0);
		assertEquals (1, viewer.video.frames.get ());
		ShadowLooper.idleMainLooper (16);
		assertEquals (0, viewer.video.frames.get ());
	}

	@Test
	public void missingOrUnreadableVideoClosesTheViewer ()
	{
		// With no URI the data source fails, so onCreate finishes the activity.
		assertTrue (video (null).create ().get ().isFinishing ());
		Uri broken = playable ();
		// addException makes setDataSource throw for this source even though it has media info.
		ShadowMediaPlayer.addException (DataSource.toDataSource (context, broken), new IOException ());
		assertTrue (video (broken).create ().get ().isFinishing ());
	}
}
