/*
 * Extends the navigation library's host fragment so that its NavController can use these fragment
 * navigators. Each one is bound to the child FragmentManager, with this host's own view id as the
 * container.
 */
package com.braranor.umelibrary.navigation

import androidx.navigation.NavController

class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        val navigatorProvider = navController.navigatorProvider
        // 注册自定义 Fragment 导航器，由子 FragmentManager 管理目的地 fragment
        navigatorProvider.addNavigator(
            MainFragmentNavigator(
                requireContext(), childFragmentManager,
                id
            )
        )
        // Added right after MainFragmentNavigator and built with the same context, child manager
        // and container id.
        navigatorProvider.addNavigator(
            AppFragmentNavigator(
                requireContext(),
                childFragmentManager, id
            )
        )
    }
}
