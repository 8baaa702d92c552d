/*
 * Shows a full-screen player for the video held by VideoViewModel. onCreate inflates the layout
 * and builds a VideoController with gesture, status, control-bar and toolbar widgets. It then
 * configures the player (no loop, no mirroring, speed 1, 100 ms progress callbacks), loads the
 * cover and data source, and hands ad location 6 and a PlayerSetupAction to showAdThen. Background
 * music from MusicPlayerHolder is paused on entry, and pausedAudio tells onStop to release that
 * music controller.
 */
package com.ixtedex.video.feature.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.android.iplayer.controller.VideoController
import com.android.iplayer.interfaces.IControllerView
import com.android.iplayer.widget.VideoPlayer
import com.android.iplayer.widget.controls.ControlStatusView
import com.android.iplayer.widget.controls.ControlToolBarView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtedex.video.App
import com.ixtedex.yvplayer.R
import app.config.MiddleManager
import app.player.HiltPlayerActivity
import app.player.PlayerBackPressListener
import app.player.PlayerEventCallback
import app.player.PlayerSetupAction
import app.player.ui.AudioPlayerViewModel
import app.player2.MusicPlayerHolder
import app.video.VideoViewModel
import player.control.GestureOverlay
import player.control.PlayerControlBar
import ui.binding.VideoPlayerBinding
import java.io.File

class VideoPlayerActivity : HiltPlayerActivity() {
    companion object Launcher {
        /**
         * Opens the player screen and logs the video_click_video_play event; applicationContext
         * must be this app's App, or the cast throws ClassCastException.
         */
        fun start(context: Context) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            context.startActivity(intent)
            (context.applicationContext as App).eventSender.sendEvent(
                null,
                "video_click_video_play"
            )
        }
    }

    /**
     * Built on first access with no locking, so it must only be read from the main thread. Each
     * required child is looked up in turn, and id follows the one being checked, so the exception
     * names the first missing view. If image_cover exists but player_container does not, the
     * message names player_container.
     */
    val binding by lazy<VideoPlayerBinding>(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_player, null, false)
        var id = R.id.image_cover
        val imageCover = ViewBindings.findChildViewById<View>(view, R.id.image_cover) as ImageView?
        if (imageCover != null) {
            id = R.id.player_container
            val playerContainer = ViewBindings.findChildViewById<View>(view, R.id.player_container) as FrameLayout?
            if (playerContainer != null) {
                id = R.id.video_player
                val player = ViewBindings.findChildViewById<View>(view, R.id.video_player) as VideoPlayer?
                if (player != null) {
                    return@lazy VideoPlayerBinding(view as ConstraintLayout, imageCover, playerContainer, player)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * onCreate reads viewModel and audioPlayerViewModel, so both must be assigned by then or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModel: VideoViewModel
    lateinit var audioPlayerViewModel: AudioPlayerViewModel
    lateinit var controller: VideoController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here triggers the lazy inflation above.
        setContentView(binding.root)
        videoPlayer = binding.player
        videoPlayer.apply {
            controller = VideoController(context)
            setController(controller)
            controller.apply {
                // The array is typed nullable so the loop below can skip null entries.
                val controlViews = arrayOf<IControllerView?>(
                    GestureOverlay(this@VideoPlayerActivity),
                    ControlStatusView(this@VideoPlayerActivity),
                    PlayerControlBar(this@VideoPlayerActivity).apply {
                        // The mute button is hidden, and the value returned by setSoundMute is
                        // handed to each attached widget so that their mute icons match the
                        // engine.
                        findViewById<ImageView>(R.id.controller_btn_mute)!!.visibility =
                            View.GONE
                        // 取消静音
                        val wrapper = playback
                        if (wrapper != null) {
                            val playerControl = wrapper.player
                            if (playerControl != null) {
                                val player = playerControl
                                val mediaEngine = player.mediaEngine
                                if (mediaEngine != null) {
                                    val mute = mediaEngine.setSoundMute(false)
                                    val attachedController = player.controlGroup
                                    if (attachedController != null) {
                                        for (widget in attachedController.listeners) {
                                            widget.setMuteIcon(mute)
                                        }
                                    }
                                }
                            }
                        }
                    },
                    ControlToolBarView(this@VideoPlayerActivity).apply {
                        // Only the back button stays visible, and its press is handled by
                        // PlayerBackPressListener.
                        setTarget("toolBar")
                        showBackButton = true
                        findViewById<View>(R.id.controller_title_back)!!.visibility = View.VISIBLE
                        findViewById<View>(R.id.controller_title_tv)!!.visibility = View.GONE
                        findViewById<View>(R.id.controller_title_window)!!.visibility = View.GONE
                        findViewById<View>(R.id.controller_title_menu)!!.visibility = View.GONE
                        setOnToolBarActionListener(
                            PlayerBackPressListener(this@VideoPlayerActivity)
                        )
                    }
                )
                // 添加控制器组件
                for (widget in controlViews) {
                    if (widget != null) {
                        // An empty target is replaced with null before the widget is added; the
                        // toolbar keeps its "toolBar" target.
                        if (TextUtils.isEmpty(widget.getTarget())) {
                            widget.setTarget(null)
                        }
                        addControllerWidget(widget)
                    }
                }
            }
            setOnPlayerActionListener(PlayerEventCallback(this@VideoPlayerActivity))
            setLoop(false) // 循环播放
            setZoomModel(0) //设置缩放模式
            setProgressCallBackSpaceMilliss(100) // 进度回调间隔
            setSpeed(1f) // 播放速度
            // 取消画面水平翻转
            val engine = mediaEngine
            // Mirroring is switched off on the engine flag, and the render view's scaleX of 1.0
            // draws it unflipped. Each attached widget is then told through onMirror.
            if (engine != null) {
                engine.isMirror = false
                val renderView = engine.renderView
                if (renderView != null) {
                    renderView.scaleX = 1.0f
                }
                val attachedController = controlGroup
                if (attachedController != null) {
                    for (widget in attachedController.listeners) {
                        widget.onMirror()
                    }
                }
            }
            setAutoChangeOrientation(true) // 方向变化时自动触发横竖屏切换
            setPlayCompletionRestoreDirection(false) // 播放结束时恢复到竖屏
        }
        // A null currentVideo skips the title, source and cover. The cover is drawn centre-cropped
        // from the video file itself, and only when getAdLocation(6) returns non-null.
        viewModel.currentVideo?.let { video ->
            MiddleManager.Companion.getInstance().getAdLocation(6)?.let {
                Glide
                    .with(this@VideoPlayerActivity)
                    .load(video.path)
                    .apply(RequestOptions().centerCrop())
                    .into(binding.cover)
            }
            controller.setTitle(video.displayName)
            videoPlayer.setDataSource(File(video.path))
        }
        // Uses the same ad location 6 as the cover check above.
        showAdThen(
            6,
            PlayerSetupAction(this@VideoPlayerActivity)
        )
        with(audioPlayerViewModel) {
            // cacheManager!! relies on App.onCreate having created it, which happens only in the
            // main process. If music is playing, its current player is paused and pausedAudio is
            // set.
            if (MusicPlayerHolder.cacheManager!!.isPlaying()) {
                MusicPlayerHolder.cacheManager!!.playerController.run {
                    if (current()?.isPlaying() == true)
                        current()?.pause()
                }
                pausedAudio = true
            }
        }
    }

    /**
     * Stays false unless onCreate paused background music; onStop reads it.
     */
    var pausedAudio: Boolean = false

    /**
     * The music controller is released only when this screen paused the music in onCreate;
     * otherwise it is left alone.
     */
    override fun onStop() {
        super.onStop()
        if (pausedAudio) {
            with(audioPlayerViewModel) {
                MusicPlayerHolder.cacheManager!!.playerController.release()
            }
        }
    }
}
