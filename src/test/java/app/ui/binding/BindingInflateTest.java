/*
 * Finds every compiled ViewBinding class in two packages by listing class files on the test class
 * path, then calls each one's static inflate(LayoutInflater) with a themed activity inflater. An
 * exception from inflation is reduced to its deepest cause and collected, and so is a root that
 * comes back attached to a parent. One run therefore reports every broken binding together instead
 * of stopping at the first.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates every layout through its view binding: each binding in the build finds all the views it
 * requires, with the classes it casts them to, in the layout it inflates.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an activity's inflater, as the screens use: it also creates the <fragment> tags of a layout
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the inflater is taken, so layouts that reference theme
        // attributes resolve them from AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<Class<?>> bindings = bindingClasses();
        // Stops a pass that checks nothing: with no classes found, the loop would run zero times
        // and failures would stay empty.
        assertFalse(bindings.isEmpty());

        List<String> failures = new ArrayList<>();
        for (Class<?> binding : bindings) {
            // A binding without a one-argument inflate throws NoSuchMethodException here, which
            // fails the whole test instead of adding to failures.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                // The method is static, so the target is null; reflection wraps whatever inflate
                // throws in InvocationTargetException.
                ViewBinding inflated = (ViewBinding) inflate.invoke(null, inflater);
                // The one-argument inflate has no parent to attach to, so a root that has a parent
                // is reported as a failure.
                if (inflated.getRoot().getParent() != null) {
                    failures.add(binding.getSimpleName() + ": root attached to a parent");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the innermost cause, e.g. an inflate exception wrapping a
                // ClassCastException is reported as the ClassCastException.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Comparing against an empty list puts every failure in the assertion message, which also
        // gives the number of bindings checked.
        assertEquals(bindings.size() + " bindings", new ArrayList<String>(), failures);
    }

    /** The view binding classes of app.ui.binding and ui.binding that the build compiled. */
    private static List<Class<?>> bindingClasses() throws Exception {
        // LinkedHashSet drops a class that is found through two class path roots and keeps the
        // order of discovery.
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (String pkg : new String[] {"app.ui.binding", "ui.binding"}) {
            addBindings(pkg, classes);
        }
        return new ArrayList<>(classes);
    }

    private static void addBindings(String pkg, Set<Class<?>> classes) throws Exception {
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        // getResources gives one URL for each class path root that holds the package directory.
        Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only directory roots are listed, so bindings packaged inside a jar are not checked.
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            String[] names = new File(dir.toURI()).list();
            if (names == null) {
                continue;
            }
            for (String name : names) {
                // Skips files that are not classes, and also nested and anonymous classes, whose
                // names contain '$'.
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                // Cuts ".class" (6 characters) to get the class name; initialize=false loads the
                // class without running its static initializers.
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                // Keeps concrete ViewBinding implementations and leaves out interfaces.
                if (ViewBinding.class.isAssignableFrom(c) && !c.isInterface()) {
                    classes.add(c);
                }
            }
        }
    }
}
