package com.ixtedex.video

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.EventSender
import app.jalrinia.SessionHelper
import app.config.ConfigRepository
import app.core.PlayerHolder
import app.di.BaseApplication
import app.player.audio.PlaybackEffectsListener
import app.player.core.PlayerManager
import app.player.service.MusicServiceBinder
import app.player2.MusicPlayerHolder
import app.prefs.AppPreferences
import app.prefs.PreferenceStore
import com.ixtedex.video.utils.LifecycleManager
import javax.inject.Inject

class App : BaseApplication(), LifecycleEventObserver {
    @Inject
    lateinit var appComponent: ConfigRepository

    @Inject
    lateinit var eventSender: EventSender

    override fun onCreate() {
        super.onCreate()
        // Inside with, this is LifecycleManager.instance, not the App.
        with(LifecycleManager.instance) {
            registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        PlayerHolder.context = this
        MusicPlayerHolder.context = this
        MusicPlayerHolder.autoConnect = false
        MusicPlayerHolder.cacheEnabled = true
        // 1024^3 = 1,073,741,824. The L makes the product a Long.
        MusicPlayerHolder.cacheMaxSize = 1024L * 1024 * 1024
        val context: Context = MusicPlayerHolder.context ?: throw NullPointerException("context is null")
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 只在主进程中初始化播放器
        var isMainProcess = false
        // This may be null. If it is, or no entry has this pid, isMainProcess stays false and none
        // of the player setup below runs.
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                if (info.pid == Process.myPid()) {
                    // Only the process whose name equals the package name counts as main. Other
                    // processes of the same app have different names.
                    isMainProcess = context.packageName == info.processName
                    break
                }
            }
        }
        if (isMainProcess) {
            MusicPlayerHolder.context!!.registerActivityLifecycleCallbacks(MusicPlayerHolder.activityCallbacks)
            // An application that is already set is kept, not overwritten.
            if (PreferenceStore.application == null) {
                PreferenceStore.application = MusicPlayerHolder.context
            }
            AppPreferences.cacheEnabled = MusicPlayerHolder.cacheEnabled
            MusicPlayerHolder.cacheManager = PlayerManager(MusicPlayerHolder.listeners)
            MusicPlayerHolder.sessionHelper = SessionHelper(MusicPlayerHolder.context).apply {
                effectsListener = PlaybackEffectsListener()
            }
            // autoConnect is set false above, so the binder path is taken here.
            if (MusicPlayerHolder.autoConnect) {
                MusicPlayerHolder.connect()
            } else {
                // The cache settings are copied onto the binder before bind(), so they are in
                // place when the connection starts.
                val serviceBinder = MusicServiceBinder(MusicPlayerHolder.context!!)
                MusicPlayerHolder.serviceBinder = serviceBinder
                serviceBinder.cacheKeyProvider = null
                serviceBinder.cacheDestFileDir = MusicPlayerHolder.cacheDestFileDir
                serviceBinder.cacheMaxSize = MusicPlayerHolder.cacheMaxSize
                MusicPlayerHolder.serviceBinder?.apply {
                    connectionListener = MusicPlayerHolder.connectionListener
                    bind()
                }
                MusicPlayerHolder.cacheManager?.prepare()
            }
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // This relies on cacheManager, which onCreate sets only in the main process.
                if (MusicPlayerHolder.cacheManager!!.isPlaying) {
                    MusicPlayerHolder.cacheManager!!.playerController.run {
                        // Only a player that is actually playing is paused.
                        if (current()?.isPlaying == true)
                            current()?.pause()
                    }
                }
            }

            else -> {}
        }
    }
}
