/*
 * Gathers static one-line wrappers that build media codec encryption patterns, media metrics event
 * builders and dex class loaders, and that set a window's display cutout mode. Each method keeps
 * no state and passes its arguments straight to one framework constructor or field write, so
 * references to those framework classes appear only inside these methods.
 */
package androidx.work.impl.utils

import android.media.MediaCodec
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.view.WindowManager
import dalvik.system.DelegateLastClassLoader
import dalvik.system.InMemoryDexClassLoader
import java.nio.ByteBuffer

// Static helpers wrapping framework constructors and field writes from newer API levels.
object `NetworkApi23$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun cryptoInfoPattern(encryptBlocks: Int, skipBlocks: Int): MediaCodec.CryptoInfo.Pattern {
        // The first argument counts encrypted blocks and the second counts clear blocks skipped
        // after them, so (1, 9) encrypts one block in every ten.
        return MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks)
    }

    @JvmStatic
    fun networkEventBuilder(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    @JvmStatic
    fun playbackErrorEventBuilder(): PlaybackErrorEvent.Builder {
        return PlaybackErrorEvent.Builder()
    }

    @JvmStatic
    fun playbackStateEventBuilder(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    @JvmStatic
    fun trackChangeEventBuilder(trackType: Int): TrackChangeEvent.Builder {
        // The track type is fixed when the builder is made; other event fields are set later on
        // the returned builder.
        return TrackChangeEvent.Builder(trackType)
    }

    @JvmStatic
    fun delegateLastClassLoader(dexPath: String, parent: ClassLoader): DelegateLastClassLoader {
        // This loader searches dexPath before asking the parent, which reverses the usual
        // parent-first lookup.
        return DelegateLastClassLoader(dexPath, parent)
    }

    @JvmStatic
    fun inMemoryDexClassLoader(dexBuffer: ByteBuffer, parent: ClassLoader): InMemoryDexClassLoader {
        // Dex code comes from the buffer in memory rather than from a file path.
        return InMemoryDexClassLoader(dexBuffer, parent)
    }

    @JvmStatic
    fun m_4() {}

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(layoutParams: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        // This writes only to the passed params object, so the window sees the new mode once these
        // params are applied to it.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun `m$1`() {}
}
