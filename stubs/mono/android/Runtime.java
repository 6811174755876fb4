// Stand-in for the Xamarin.Android runtime: binds the wrappers' natives.
package mono.android;

import java.lang.reflect.*;
import java.util.*;

public final class Runtime
{
	static final ArrayList<Method> slots = new ArrayList<> ();

	static {
		System.loadLibrary ("monostub");
	}

	// kind: 0 for ()V, 1 for one object, 2 for (II)V
	static native void bind (Class<?> target, String name, String signature, int kind, int slot);

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		Method[] peerMethods = TypeManager.managedClass (managedType, javaClass).getMethods ();
		for (String line : methods.split ("\n")) {
			String[] fields = line.split (":");
			// Binds only peer methods whose parameter count equals kind, so every signature except
			// ()V and (II)V counts as one object; Xamarin registers every listed native.
			int kind = fields [1].equals ("()V") ? 0 : fields [1].equals ("(II)V") ? 2 : 1;
			for (Method method : peerMethods)
				if (fields [0].equals ("n_" + method.getName ()) && method.getParameterCount () == kind) {
					bind (javaClass, fields [0], fields [1], kind, slots.size ());
					slots.add (method);
				}
		}
	}

	static void dispatch (int slot, Object self, Object arg, int a, int b) throws Throwable
	{
		Method method = slots.get (slot);
		int count = method.getParameterCount ();
		try {
			method.invoke (TypeManager.GetObject (self), count == 2 ? new Object[] { a, b } : Arrays.copyOf (new Object[] { arg }, count));
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
