// Stand-in for the Cardboard SDK's magnet trigger (a device).
package com.google.vrtoolkit.cardboard.sensors;

import android.content.Context;
import android.hardware.*;

public class MagnetSensor implements SensorEventListener
{
	public interface OnCardboardTriggerListener
	{
		void onCardboardTrigger ();
	}

	// Managed peer of the listener wrapper
	public static class IOnCardboardTriggerListenerImplementor
	{
		public Runnable handler;

		public void onCardboardTrigger ()
		{
			handler.run ();
		}
	}

	static final float THRESHOLD = 30; // microtesla
	final SensorManager sensorManager;
	OnCardboardTriggerListener listener;
	float last = Float.NaN; // no reading yet

	public MagnetSensor (Context context)
	{
		sensorManager = (SensorManager) context.getSystemService (Context.SENSOR_SERVICE);
	}

	public void setOnCardboardTriggerListener (OnCardboardTriggerListener listener)
	{
		this.listener = listener;
	}

	public void start ()
	{
		sensorManager.registerListener (this, sensorManager.getDefaultSensor (Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
	}

	public void stop ()
	{
		sensorManager.unregisterListener (this);
	}

	public void onSensorChanged (SensorEvent event)
	{
		float strength = (float) Math.hypot (Math.hypot (event.values [0], event.values [1]), event.values [2]);
		// Fires on any jump of over 30 between two readings, and never on the first, because a
		// comparison with NaN is false. The SDK's detector looks for a pull and release over
		// recent readings.
		if (Math.abs (strength - last) > THRESHOLD)
			listener.onCardboardTrigger ();
		last = strength;
	}

	public void onAccuracyChanged (Sensor sensor, int accuracy)
	{
	}
}
