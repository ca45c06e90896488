/*
 * Switches between destination fragments in one container by hiding and showing them rather than
 * replacing them, so each destination keeps one cached fragment instance. navigate caps the
 * current primary navigation fragment at STARTED and hides it. It then reuses the fragment found
 * under a tag built from the destination id, or creates and adds a new one, and makes it primary.
 * Destination carries the fragment class name read from XML, which navigate needs before it can
 * create a fragment.
 */
package com.braranor.umelibrary.navigation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.braranor.umelibrary.R

@Navigator.Name("MainFragment")
class MainFragmentNavigator(
    private val mContext: Context,
    private val mFragmentManager: FragmentManager,
    private val mContainerId: Int
) :
    Navigator<MainFragmentNavigator.Destination>() {
    override fun popBackStack(): Boolean {
        // Reports true while state is not saved, without running any fragment transaction here;
        // false once state is saved.
        return if (!mFragmentManager.isStateSaved) {
            true
        } else {
            false
        }
    }

    override fun createDestination(): Destination {
        return Destination(this)
    }

    private fun instantiateFragment(
        context: Context, fragmentManager: FragmentManager,
        className: String, args: Bundle?
    ): Fragment {
        val classLoader = context.classLoader
        val fragment = fragmentManager.fragmentFactory.instantiate(classLoader, className)
        fragment.arguments = args
        return fragment
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        // A commit after the state is saved would throw IllegalStateException, so navigation is
        // dropped and null is returned.
        if (mFragmentManager.isStateSaved) {
            return null
        }
        val ft = mFragmentManager.beginTransaction()
        val primaryNavigationFragment = mFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment != null) {
            // Capping at STARTED pauses the hidden fragment while keeping its view and state.
            ft.setMaxLifecycle(primaryNavigationFragment, Lifecycle.State.STARTED)
            ft.hide(primaryNavigationFragment)
        }
        var frag = mFragmentManager
            .findFragmentByTag(getFragmentTag(destination.id))
        if (frag == null) {
            var className = destination.mClassName
            // A leading dot marks a name relative to the package: ".HomeFragment" becomes
            // packageName + ".HomeFragment".
            if (className[0] == '.') {
                className = mContext.packageName + className
            }
            frag = instantiateFragment(mContext, mFragmentManager, className, args)
            ft.add(mContainerId, frag, getFragmentTag(destination.id))
        } else {
            ft.show(frag)
            // A reused fragment goes back to RESUMED, lifting the STARTED cap set when it was
            // hidden.
            ft.setMaxLifecycle(frag, Lifecycle.State.RESUMED)
        }

        ft.setPrimaryNavigationFragment(frag)
        ft.setReorderingAllowed(true)
        ft.commit()

        return destination
    }

    private fun getFragmentTag(mIndex: Int): String {
        // Destination id 5 gives the tag "bottomNavigation#5"; the lookup and the add must build
        // the same tag.
        return "bottomNavigation#$mIndex"
    }

    class Destination(fragmentNavigator: Navigator<out Destination>) :
        NavDestination(fragmentNavigator) {

        private var className: String? = null

        var mClassName: String
            get() {
                // Throws IllegalStateException when neither XML nor the setter supplied a class
                // name.
                checkNotNull(className) { "Fragment class was not set" }
                return className!!
            }
            set(className) {
                this.className = className
            }

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val array = context.resources.obtainAttributes(attrs, R.styleable.MainFragmentNavigator)
            // If android:name is absent, any class name set earlier is kept.
            array.getString(R.styleable.MainFragmentNavigator_android_name)?.let {
                className = it
            }
            array.recycle()
        }
    }

}
