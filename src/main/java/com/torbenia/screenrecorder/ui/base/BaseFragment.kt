/*
 * Gives data-bound fragments a common base. onCreateView inflates the layout from layoutRes into
 * binding, and onViewCreated then runs initView before observeData. A back press goes to
 * onBackPressed first, and the navigation back stack is popped only when that returns false. The
 * pop and navigate helpers act only while the controller's current destination equals the id the
 * caller passes, so a call from a fragment that is no longer on top does nothing. When the
 * fragment is not resumed, they also try again on resume until a destination listener sees the
 * screen change.
 */
package com.torbenia.screenrecorder.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.hjq.language.MultiLanguages

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Because the fragment is the lifecycle owner, the callback is active only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    findNavController().popBackStack()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from the language update is swallowed, so onCreate always goes on with
        // whatever locale is already set.
        runCatching {
            context?.let { MultiLanguages.updateAppLanguage(it) }
        }
    }

    /**
     * Return true to consume the back press; the default false lets the callback pop the back
     * stack.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Any exception is printed and the result stays false; this includes requireContext throwing
     * when the fragment is detached.
     */
    fun haveInternet(): Boolean {
        var result = false
        try {
            val cm = requireContext().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            var wifiConnected = false
            var mobileConnected = false
            // Only networks typed WIFI or MOBILE count, so a connection of any other type gives
            // false.
            for (network in cm.allNetworkInfo) {
                if (network.typeName.equals("WIFI", ignoreCase = true)) {
                    if (network.isConnected) {
                        wifiConnected = true
                    }
                }
                if (network.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (network.isConnected) {
                        mobileConnected = true
                    }
                }
            }
            result = wifiConnected || mobileConnected
        } catch (e: Exception) {
            System.err.println(e.toString())
        }
        return result
    }

    protected abstract fun layoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        // Tying bindings to the view lifecycle stops their observers when the view is destroyed,
        // even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    protected abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers start delivering data into them.
        initView()
        observeData()
    }

    private fun executeNavigatePop(destinationId: Int, onDone: () -> Unit = {}) {
        val currentDestination = findNavController().currentDestination

        // Acting only when the current destination matches means a second call after the pop has
        // already left this id does nothing.
        if (currentDestination == null || currentDestination.id != destinationId) return

        val navController = findNavController()

        // NavController calls a new listener at once with the current destination; that still
        // equals destinationId here, so onDone waits for the real change.
        val listener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                if (destination.id != destinationId) {
                    findNavController().removeOnDestinationChangedListener(this)
                    onDone.invoke()
                }
            }
        }

        navController.addOnDestinationChangedListener(listener)

        // An IllegalArgumentException from the controller is swallowed, leaving the fragment where
        // it is.
        try {
            if (findNavController().currentDestination?.id == destinationId)
                findNavController().popBackStack()
        } catch (e: IllegalArgumentException) {
        }
    }

    fun popBackStack(currentDestination: Int) {
        // If the fragment is not resumed, a pop is tried now and also queued for onResume. When
        // the immediate pop leaves the destination, onDone removes the observer so the resume does
        // not pop a second time.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            // Không làm gì cả nếu currentDestination không phải destinationId
            if (findNavController().currentDestination?.id != currentDestination) return

            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    lifecycle.removeObserver(this)
                    executeNavigatePop(currentDestination)
                }
            }

            lifecycle.addObserver(observer)

            executeNavigatePop(currentDestination) {
                lifecycle.removeObserver(observer)
            }
        } else {
            executeNavigatePop(currentDestination)
        }
    }

    fun safeNav(currentDestination: Int, navDirections: NavDirections, bundle: Bundle? = null) {
        try {
            // When bundle is given, it replaces the arguments carried by navDirections, because
            // only the action id is reused.
            if (findNavController().currentDestination?.id == currentDestination) {
                if (bundle == null) findNavController().navigate(navDirections)
                else findNavController().navigate(navDirections.actionId, bundle)
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Works like executeNavigatePop, but navigates by action id; onDone runs once the destination
     * changes away from destinationId.
     */
    private fun executeNavigateSafe(
        destinationId: Int, bundle: Bundle?, action: Int, onDone: () -> Unit = {}
    ) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination == null || currentDestination.id != destinationId) return

        val navController = findNavController()

        val listener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController, destination: NavDestination, arguments: Bundle?
            ) {
                if (destination.id != destinationId) {
                    findNavController().removeOnDestinationChangedListener(this)
                    onDone.invoke()
                }
            }
        }

        navController.addOnDestinationChangedListener(listener)

        try {
            if (bundle == null) findNavController().navigate(action)
            else findNavController().navigate(action, bundle)
            Log.e("TAG", "initOnClick: nav to crop 1")
        } catch (e: IllegalArgumentException) {
        }
    }

    fun safeNav(currentDestination: Int, action: Int, bundle: Bundle? = null) {
        // Here the resume observer removes itself only from the retried navigation's onDone. It
        // therefore stays registered until a navigation actually moves off currentDestination.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            // Không làm gì cả nếu currentDestination không phải destinationId
            if (findNavController().currentDestination?.id != currentDestination) return

            val observer = object : DefaultLifecycleObserver {

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    executeNavigateSafe(currentDestination, bundle, action) {
                        lifecycle.removeObserver(this)
                    }
                }
            }
            lifecycle.addObserver(observer)

            executeNavigateSafe(currentDestination, bundle, action) {
                lifecycle.removeObserver(observer)
            }
        } else {
            executeNavigateSafe(currentDestination, bundle, action)
        }
    }

    protected abstract fun observeData()

    fun isNetworkConnected(): Boolean {
        val cm = context?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // Returns true only when an active network exists and reports itself connected.
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }
}
