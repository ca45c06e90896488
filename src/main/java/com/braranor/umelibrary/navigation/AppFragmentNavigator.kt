package com.braranor.umelibrary.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The navigator of the graphs' <fragment> destinations in NavHostFragment, registered beside MainFragmentNavigator.
 */
@Navigator.Name("fragment")
class AppFragmentNavigator(context: Context, manager: FragmentManager, containerId: Int) :
    FragmentNavigator(context, manager, containerId)
