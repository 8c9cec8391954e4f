// Stand-in for the device's audio policy service: registers the policy that playback capture asks for.
package com.torbenia.screenrecorder.device

import android.media.AudioManager
import android.media.audiopolicy.AudioPolicy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager

/**
 * AudioRecord's playback capture registers an AudioPolicy with the system first; here the
 * policy is marked registered, so the capture record is built (reading it gives silence).
 */
@Implements(AudioManager::class)
class AudioPolicyStandIn : ShadowAudioManager() {
    companion object {
        @JvmStatic
        @Implementation
        fun registerAudioPolicyStatic(policy: AudioPolicy): Int {
            policy.setRegistration("playback-capture-" + System.identityHashCode(policy))
            return AudioManager.SUCCESS
        }

        @JvmStatic
        @Implementation
        fun unregisterAudioPolicyAsyncStatic(policy: AudioPolicy) {
            policy.reset()
        }
    }
}
