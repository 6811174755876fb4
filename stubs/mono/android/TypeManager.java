// Stand-in for the Xamarin.Android runtime: the managed peers.
package mono.android;

import java.lang.invoke.*;
import java.lang.reflect.*;
import java.util.*;

public final class TypeManager
{
	static final Map<Object, Object> peers = new IdentityHashMap<> ();

	// "Ns.Type/Nested, Assembly" to ns.Type$Nested
	static Class<?> managedClass (String managedType, Class<?> javaClass)
	{
		String type = managedType.split (",") [0];
		int dot = type.split ("/") [0].lastIndexOf ('.');
		return Class.forName (javaClass.getModule (), type.substring (0, dot).toLowerCase () + type.substring (dot).replace ('/', '$'));
	}

	public static void Activate (String managedType, String signature, Object instance, Object[] args) throws Throwable
	{
		// Ignores signature and args: it takes the first public constructor and passes the wrapper
		// itself if that constructor has a parameter. Xamarin instead matches the constructor to
		// signature and passes args.
		Constructor<?> constructor = managedClass (managedType, instance.getClass ()).getConstructors () [0];
		peers.put (instance, constructor.getParameterCount () == 0 ? constructor.newInstance () : constructor.newInstance (instance));
	}

	// As Java.Lang.Object.GetObject
	@SuppressWarnings ("unchecked")
	public static <T> T GetObject (Object instance)
	{
		return (T) peers.get (instance);
	}

	// As base.Method (args)
	public static void CallBase (Object instance, String name, Object... args) throws Throwable
	{
		Class<?> type = instance.getClass ();
		for (Method method : type.getDeclaredMethods ())
			if (method.getName ().equals (name))
				MethodHandles.privateLookupIn (type, MethodHandles.lookup ()).findSpecial (type.getSuperclass (), name, MethodType.methodType (void.class, method.getParameterTypes ()), type).bindTo (instance).invokeWithArguments (args);
	}
}
