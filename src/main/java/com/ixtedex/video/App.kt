/*
 * Sets up the application process. It registers LifecycleManager and the App itself as lifecycle
 * observers and fills the static fields of PlayerHolder and MusicPlayerHolder. Only in the main
 * process does it store the cache preference, create the PlaybackEffectsListener and
 * SessionHelper, and bind a MusicServiceBinder. MusicPlayerHolder.cacheManager, set here, is
 * shared with onStateChanged and with the player activity, which both pause its current player.
 */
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
import app.player2.MusicPlayerHolder
import app.prefs.AppPreferences
import app.prefs.PreferenceStore
import com.lzx.starrysky.service.MusicServiceBinder
import com.ixtedex.video.utils.LifecycleManager
import javax.inject.Inject

class App : BaseApplication(), LifecycleEventObserver {
    @Inject
    lateinit var middleRepository: ConfigRepository

    @Inject
    lateinit var eventSender: EventSender

    override fun onCreate() {
        super.onCreate()
        // Inside with, this is the LifecycleManager, not the App; the App observes the process too.
        with(LifecycleManager.instance.value) {
            registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        PlayerHolder.context = this
        MusicPlayerHolder.app = this
        MusicPlayerHolder.autoConnect = false
        MusicPlayerHolder.cacheEnabled = true
        // 1024 × 1024 × 1024 = 1,073,741,824 bytes, which is 1 GiB of cache; the value is later
        // copied into the service binder.
        MusicPlayerHolder.cacheMaxSize = 1024L * 1024 * 1024
        // app was assigned this just above, so the throw is not reached here.
        val context: Context = MusicPlayerHolder.app ?: throw NullPointerException("context is null")
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 只在主进程中初始化播放器
        var isMainProcess = false
        // The loop finds this process by pid and compares its name with the package name. If the
        // list is null or no entry matches, isMainProcess stays false and none of the player setup
        // below runs.
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                if (info.pid == Process.myPid()) {
                    isMainProcess = context.packageName == info.processName
                    break
                }
            }
        }
        if (isMainProcess) {
            MusicPlayerHolder.app!!.registerActivityLifecycleCallbacks(MusicPlayerHolder.activityTracker)
            // An application already stored in PreferenceStore is kept.
            if (PreferenceStore.application == null) {
                PreferenceStore.application = MusicPlayerHolder.app
            }
            // The cache switch is kept under its preference name, properties[0].
            AppPreferences.getPreferences(PreferenceStore.instance).edit()
                .putBoolean(PreferenceStore.properties[0].name, MusicPlayerHolder.cacheEnabled).apply()
            MusicPlayerHolder.cacheManager = PlaybackEffectsListener(MusicPlayerHolder.listeners)
            MusicPlayerHolder.sessionHelper = SessionHelper(MusicPlayerHolder.app)
            // autoConnect was set to false above, so the else branch is the one that runs.
            if (MusicPlayerHolder.autoConnect) {
                MusicPlayerHolder.bindMusicService()
            } else {
                // The binder gets its cache key provider, directory and size before bind() is
                // called, so binding starts with these settings.
                val serviceBinder = MusicServiceBinder(MusicPlayerHolder.app!!)
                MusicPlayerHolder.playerBinder = serviceBinder
                serviceBinder.cacheKeyProvider = null
                serviceBinder.cacheDestFileDir = MusicPlayerHolder.cacheDir
                serviceBinder.cacheMaxSize = MusicPlayerHolder.cacheMaxSize
                MusicPlayerHolder.playerBinder?.apply {
                    bind()
                }
                // cacheManager was created just above in this branch.
                MusicPlayerHolder.cacheManager?.attachController()
            }
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // ON_STOP comes from the process lifecycle, which ProcessLifecycleOwner sends after
            // the app's last activity stops; every other event is ignored.
            Lifecycle.Event.ON_STOP -> {
                // cacheManager is set by onCreate only in the main process; elsewhere nothing is
                // paused.
                if (MusicPlayerHolder.cacheManager?.isPlaying == true) {
                    MusicPlayerHolder.cacheManager!!.playerController.run {
                        if (current()?.isPlaying == true)
                            current()?.pause()
                    }
                }
            }

            else -> {}
        }
    }
}
