/*
 * Creates a view binding for an Activity or Fragment without naming the binding class. It reads
 * that class from the generic type arguments of the caller's superclasses and calls its static
 * inflate method through reflection. Both public functions pass a reflective inflate call to
 * withGenericBindingClass, which climbs the hierarchy until one level works. If the result is a
 * data binding, it also gets a lifecycle owner.
 */
package com.zaldelia.common.ktx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

fun <VB : ViewBinding> AppCompatActivity.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    val binding =
        withGenericBindingClass<VB>(this) { vbClass: Class<VB> ->
            (vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, layoutInflater) as VB)
        }
    // Only data bindings have a lifecycle owner. Setting it lets LiveData used in layout
    // expressions update the views.
    if (binding is ViewDataBinding) {
        binding.lifecycleOwner = this
    }
    return binding
}

fun <VB : ViewBinding> Fragment.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    // This is the three-argument inflate. The Boolean is looked up as a primitive because the
    // static inflate method takes a primitive boolean.
    val binding =
        withGenericBindingClass<VB>(this) { vbClass: Class<VB> ->
            (vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, layoutInflater, parent, attachToParent)) as VB
        }
    if (binding is ViewDataBinding) {
        // Fragments use viewLifecycleOwner, so layout observers follow the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }
    return binding
}

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding?> withGenericBindingClass(any: Any, block: (Class<VB>) -> VB): VB {
    // Both variables start at the caller's direct superclass and advance together, so each loop
    // pass checks one level.
    var genericSuperclass: Type? = any.javaClass.genericSuperclass
    var superclass: Class<*>? = any.javaClass.superclass
    while (superclass != null) {
        if (genericSuperclass is ParameterizedType) {
            try {
                // Index 1 means the binding class must be the second type argument, as in a
                // subclass of Base<VM, VB>.
                val vbClass = genericSuperclass.actualTypeArguments[1] as Class<VB>
                return block(vbClass)
            } catch (e: NoSuchMethodException) {
                // The expected "inflate" method is missing here; keep searching in the superclass.
            } catch (e: ClassCastException) {
                // The type argument is not a binding class; keep searching in the superclass.
            } catch (e: InvocationTargetException) {
                // The exception is thrown from binding block. Just throw the target exception.
                throw e.targetException
            }
        }
        // The "inflate" could be defined in the superclass.
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    // This is reached only when no level in the hierarchy gave a binding class whose inflate call
    // succeeded.
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
