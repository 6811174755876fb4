/*
 * Lets a managed object act as a Cardboard magnet-trigger listener. The static block registers
 * this class with the Mono runtime, the constructor activates the managed peer when the object is
 * exactly this class, and each onCardboardTrigger call is passed to the peer through a native
 * method.
 */
package mono.com.google.vrtoolkit.cardboard.sensors;

public class MagnetSensor_OnCardboardTriggerListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.vrtoolkit.cardboard.sensors.MagnetSensor.OnCardboardTriggerListener
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCardboardTrigger:()V:GetOnCardboardTriggerHandler:Com.Google.Vrtoolkit.Cardboard.Sensors.MagnetSensor/IOnCardboardTriggerListenerInvoker, GoogleCardboard\n" +
			"";
		mono.android.Runtime.register ("Com.Google.Vrtoolkit.Cardboard.Sensors.MagnetSensor/IOnCardboardTriggerListenerImplementor, GoogleCardboard, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", MagnetSensor_OnCardboardTriggerListenerImplementor.class, __md_methods);
	}


	public MagnetSensor_OnCardboardTriggerListenerImplementor ()
	                                                     throws java.lang.Throwable
	{
		super ();
		if (getClass () == MagnetSensor_OnCardboardTriggerListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Google.Vrtoolkit.Cardboard.Sensors.MagnetSensor/IOnCardboardTriggerListenerImplementor, GoogleCardboard, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCardboardTrigger ()
	{
		n_onCardboardTrigger ();
	}

	private native void n_onCardboardTrigger ();

	/**
	 * Created on the first monodroidAddReference call; it holds strong Java references to every
	 * added object until monodroidClearReferences empties it.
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
