/*
 * Wraps a set of native audio processors behind small Java classes, each of which owns one native
 * handle. A constructor asks a native create method of the enclosing AudioProcess for a long
 * handle and stores it. Later calls pass that handle as the first argument to the matching native
 * method, and ReleaseNative destroys it and resets it to 0. Because the native methods are
 * instance methods of AudioProcess and the wrappers are non-static inner classes, an AudioProcess
 * instance is needed to build any wrapper. Byte-array overloads find the frame count as length /
 * (channel_num * 2), which means two bytes per sample per channel. The int constants name option
 * codes that are passed to native setters.
 */
package com.kwai.video.stannis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioProcess {

    /**
     * Holds one native gain-control handle and forwards PCM buffers to it. Each method checks the
     * handle first, so once the handle is released both process overloads return 0 without calling
     * native code.
     */
    public class AudioGainControlInterface
    {
        /**
         * Native handle; 0 means either that create returned 0 or that ReleaseNative has already
         * run. Every method of this class treats 0 as "skip the native call".
         */
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        /**
         * Passes both the target level and the maximum gain to native create. If create returns 0,
         * the object can still be used, but every process call returns 0.
         */
        public AudioGainControlInterface(int sample_rate, int channel_num, float target_level_dbfs, float max_gain_db)
        {
            // channel_num is kept because process(byte[]) needs it to turn a byte length into a
            // frame count.
            this.native_instance = nativeAudioGainControlInterface(sample_rate, channel_num, target_level_dbfs, max_gain_db);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        /**
         * Uses the three-argument native create overload, so no maximum gain comes from Java; what
         * native code uses instead is not set here.
         */
        public AudioGainControlInterface(int sample_rate, int channel_num, float target_level_dbfs)
        {
            this.native_instance = nativeAudioGainControlInterface(sample_rate, channel_num, target_level_dbfs);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        /**
         * Can be called more than once: the handle is zeroed after destroy, so a second call skips
         * the native destroy and later process calls return 0.
         */
        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeAudioGainControlDestroy(native_instance);
                this.native_instance = 0;
            }
        }


        public int process(byte[] buffer)
        {
            if(native_instance != 0)
            {
                // Example: a 1920-byte stereo buffer gives 1920 / (2 * 2) = 480 samples per
                // channel. Integer division drops a trailing partial frame, and a channel_num of 0
                // makes this line throw ArithmeticException.
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativeAudioGainControlProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        /**
         * Lets the caller give the frame count directly, for example when only the front part of a
         * larger array holds valid audio; the count is not checked against buffer.length.
         */
        public int process(byte[] buffer, int samples_per_channel)
        {
            if(native_instance != 0)
            {
                return nativeAudioGainControlProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }
    }

    /**
     * One native handle serves the AGC calls, the noise-suppression calls (NsProcess, SetNsEnable,
     * SetNsLevel) and the VAD status read. After release, the setters do nothing and the other
     * calls return false or 0.
     */
    public class AgcInterface
    {
        /**
         * Shared by every method below; zeroed only by ReleaseNative.
         */
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public AgcInterface(int sample_rate, int channel_num)
        {
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
            // Unlike the gain-control wrapper, this one stores the format first and creates the
            // handle last; the order has no effect on the result.
            this.native_instance = nativeAgcCreate(sample_rate, channel_num);
        }

        /**
         * Reads from infrom and writes to outto in native code. No frame count is passed, so the
         * native side works from the arrays and from the format given at construction. Returns
         * false both after release and when native code reports false.
         */
        public boolean AgcProcess(byte[] infrom, byte[] outto)
        {
            if(native_instance != 0)
            {
                return nativeAgcProcess( this.native_instance, infrom, outto);
            }
            return false;
        }

        /**
         * Returns 0 after release, which cannot be told apart from a native status of 0.
         */
        public int GetVadStatus()
        {
            if(native_instance != 0)
            {
                return nativeAgcGetVadStatus(this.native_instance);
            }
            return 0;
        }

        /**
         * Uses the same handle as AgcProcess and has the same in/out array contract; returns false
         * after release.
         */
        public boolean NsProcess(byte[] infrom, byte[] outto)
        {
            if(native_instance != 0)
            {
                return nativeNsProcess( this.native_instance, infrom, outto);
            }
            return false;
        }

        /**
         * Destroys the shared handle, so after this call the AGC, NS and VAD methods all fall back
         * to their defaults.
         */
        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeAgcDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Passes the three ints through unchanged; range checks, if any, happen only in native
         * code. The call is ignored after release.
         */
        public void SetAgcLevel(int level, int limit, int targetOffset)
        {
            if(native_instance != 0)
            {
                nativeAgcSetAgcLevel(this.native_instance, level, limit, targetOffset);
            }
        }

        /**
         * Switches noise suppression on the shared handle; ignored after release.
         */
        public void SetNsEnable(boolean enable)
        {
            if(native_instance != 0)
            {
                nativeAgcSetNsEnable(this.native_instance, enable);
            }
        }

        /**
         * Forwarded as the nslevel argument of the native call; ignored after release.
         */
        public void SetNsLevel(int level)
        {
            if(native_instance != 0)
            {
                nativeAgcSetNsLevel(this.native_instance, level);
            }
        }

        /**
         * Forwarded unchanged; ignored after release.
         */
        public void SetQuality(int mlevel)
        {
            if(native_instance != 0)
            {
                nativeAgcSetQuality(this.native_instance, mlevel);
            }
        }

    }

    /**
     * Mixes two byte-array inputs into one output through a native handle, with a per-input gain
     * set by SetGain.
     */
    public class AudioMixInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public AudioMixInterface(int sample_rate, int channel_num)
        {
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
            this.native_instance = nativeAudioMixerCreate(sample_rate, channel_num);
        }

        /**
         * Resets native state but keeps the handle, unlike ReleaseNative, so Process can be called
         * again afterwards.
         */
        public void Clear()
        {
            if(native_instance != 0)
            {
                nativeAudioMixerClear(this.native_instance);
            }
        }

        /**
         * frames_per_channel is passed straight through as the native samples_per_channel. There
         * is no overload that derives it from array length, so the caller must make sure inputa,
         * inputb and out all hold that many frames. Returns 0 after release.
         */
        public int Process(byte[] inputa, byte[] inputb, byte[] out, int frames_per_channel)
        {
            if(native_instance != 0)
            {
                return nativeAudioMixerProcess( this.native_instance, inputa, inputb, out, frames_per_channel);
            }
            return 0;
        }

        /**
         * Zeroes the handle after destroy, so a repeated call does nothing.
         */
        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeAudioMixerDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * gaina and gainb map to the native parameters named input and reverb. A false result
         * means either that the handle is released or that native code rejected the gains.
         */
        public boolean SetGain(float gaina, float gainb)
        {
            if(native_instance != 0)
            {
                return nativeAudioMixerSetGain(this.native_instance, gaina, gainb);
            }
            return false;
        }
    }

    /**
     * Computes a fixed-size spectrum from one PCM buffer through a native handle.
     */
    public class SpectrumInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public SpectrumInterface(int sample_rate, int channel_num)
        {
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
            this.native_instance = nativeCreateSpectrumInterface(sample_rate, channel_num);
        }

        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeSpectrumDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Allocates a new array on every call for native code to fill, and returns it only when
         * the native result is exactly 1. Any other result, such as 0 or -1, gives null, so
         * callers must check for null.
         */
        public float[] spectrumProcess(byte[] buffer)
        {
            float[] spectrum = new float[256]; // do not change it, native room is 256.

            // Example: a 1024-byte mono buffer gives 1024 / (1 * 2) = 512 samples per channel.
            int samples_per_channel = buffer.length / (this.channel_num * 2);
            int ret = nativeSpectrumProcess(this.native_instance, spectrum, buffer, samples_per_channel);
            if (ret == 1) {
                return spectrum;
            }
            return null;
        }
    }

    /**
     * Runs voice activity detection in native code. After release it returns -1 rather than 0, so
     * -1 is the "no handle" value here.
     */
    public class PreciseVadInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public PreciseVadInterface(int sample_rate, int channel_num)
        {
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
            this.native_instance = nativeCreatePreciseVadInterface(sample_rate, channel_num);
        }

        /**
         * Derives the frame count from the byte length, as in the other wrappers. Returns the
         * native result, or -1 once released.
         */
        public int Process(byte[] buffer)
        {
            if(native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativePreciseVadProcess( this.native_instance, buffer, samples_per_channel);
            }
            return -1;
        }

        /**
         * Uses the caller's frame count unchanged; returns -1 once released.
         */
        public int Process(byte[] buffer, int samples_per_channel)
        {
            if(native_instance != 0)
            {
                return nativePreciseVadProcess( this.native_instance, buffer, samples_per_channel);
            }
            return -1;
        }

        /**
         * After this call both Process overloads return -1.
         */
        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativePreciseVadDestroy(native_instance);
                this.native_instance = 0;
            }
        }

    }

    /**
     * Result of BeatsTrackInterface.getBeats: position[i] and strength[i] describe the same beat,
     * and both arrays have the same length.
     */
    public class BeatsTrackResults
    {
        public float[] position;
        public float[] strength;
        public int     bpm;
    }

    /**
     * Feeds PCM buffers into a native beat tracker through process, then reads the detected beats
     * back with getBeats.
     */
    public class BeatsTrackInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public BeatsTrackInterface(int sample_rate, int channel_num)
        {
            this.native_instance = nativeCreateBeatsTrackInterface(sample_rate, channel_num);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeBeatsTrackDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Returns null when the handle is released or when native code reports no beats. Otherwise
         * the result arrays are trimmed to the reported count. A negative max_beat_len throws
         * NegativeArraySizeException when the arrays are allocated.
         */
        public BeatsTrackResults getBeats(int max_beat_len)
        {
            if(native_instance != 0)
            {
                // Scratch arrays sized to the maximum the caller accepts; native code writes at
                // most max_beat_len entries, and the number written comes back as len.
                float[] position_out = new float[max_beat_len];
                float[] strength_out = new float[max_beat_len];
                // One-element array used as an out-parameter, because a Java int argument cannot
                // be changed by the callee.
                int[]   bpm_out = new int[1];
                int len = nativeBeatsTrackGetBeats(this.native_instance, position_out, strength_out, bpm_out, max_beat_len);
                // A count of 0 or less means no beats, so null is returned instead of empty
                // arrays.
                if( len <= 0 ) return null;
                BeatsTrackResults result = new BeatsTrackResults();
                result.position = new float[len];
                result.strength = new float[len];
                // Copies only the first len entries. Example: with max_beat_len 64 and native len
                // 10, both result arrays have length 10 and entries 10 to 63 are dropped.
                for(int i = 0 ; i < len; ++i)
                {
                    result.position[i] = position_out[i];
                    result.strength[i] = strength_out[i];
                }
                result.bpm = bpm_out[0];
                return result;
            }
            return null;
        }

        /**
         * Frame count comes from byte length, as in the gain-control wrapper; returns 0 after
         * release.
         */
        public int process(byte[] buffer)
        {
            if(native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativeBeatsTrackProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        /**
         * Caller supplies the frame count; returns 0 after release.
         */
        public int process(byte[] buffer, int samples_per_channel)
        {
            if(native_instance != 0)
            {
                return nativeBeatsTrackProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }
    }

    /**
     * Classifies audio into background, speech and music probabilities with a native handle
     * created from a model path.
     */
    public class AudioVoiceDetectInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        /**
         * result_available holds the raw native return code. The three probabilities are filled
         * only when that code is 1 and stay 0.0 otherwise.
         */
        public class AudioVoiceDetectResult {
            public int result_available = 0;
            public float backgroud_prob = 0.0f;
            public float speech_prob = 0.0f;
            public float music_prob = 0.0f;
        }
        /**
         * model_path is passed to native create unchanged; whether create succeeds depends on
         * native code.
         */
        public AudioVoiceDetectInterface(int sample_rate, int channel_num, String model_path)
        {
            this.native_instance = nativeAudioVoiceDetectInterface(sample_rate, channel_num, model_path);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeAudioVoiceDetectDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Never returns null: each call builds a new result object and a three-slot array for
         * native code to fill. When the native code is not 1, the object carries only that code
         * and zero probabilities. Unlike most wrappers here, there is no check on the handle.
         */
        public AudioVoiceDetectResult process(byte[] buffer, int samples_per_channel)
        {
            AudioVoiceDetectResult ret = new AudioVoiceDetectResult();
            float[] results = new float[3]; //id 0:bg; 1:speech; 2:music.
            ret.result_available = nativeAudioVoiceDetectProcess( this.native_instance, buffer, samples_per_channel, results);
            // Only code 1 means the array was filled, so values are copied only then.
            if(ret.result_available == 1)
            {
                ret.backgroud_prob = results[0];
                ret.speech_prob = results[1];
                ret.music_prob = results[2];
            }
            return ret;
        }
    }

    /**
     * Embeds the watermark bytes given at construction into 16-bit sample buffers through a native
     * handle.
     */
    public class AudioWatermarkInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        /**
         * The watermark array is handed to native create; whether native code copies it is not
         * shown here.
         */
        public AudioWatermarkInterface(int sample_rate, int channel_num, byte[]watermark)
        {
            this.native_instance = nativeAudioWatermarkInterface(sample_rate, channel_num, watermark);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        public void ReleaseNative()
        {
            if(this.native_instance != 0)
            {
                nativeAudioWatermarkDestroy(this.native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Works on short[] samples, so there is no byte-to-frame division; the caller's
         * samples_per_channel is passed through and the native int result is returned.
         */
        public int addProcess(short[] buffer, int samples_per_channel)
        {
            return nativeAudioWatermarkAddProcess(this.native_instance, buffer, samples_per_channel);
        }

        /**
         * Passes a caller buffer and frame count to native code and returns its int result; pairs
         * with addProcess on the same handle.
         */
        public int fetchRestAduioData(short[] buffer, int samples_per_channel)
        {
            return nativeAudioWatermarkFetchRestAduioData(this.native_instance, buffer, samples_per_channel);
        }
    }

    /**
     * Reads a watermark out of 16-bit sample buffers: feed audio with process, then ask for the
     * mark with getWaterMark.
     */
    public class AudioWatermarkDecodeInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public AudioWatermarkDecodeInterface(int sample_rate, int channel_num)
        {
            this.native_instance = nativeAudioWatermarkDecodeInterface(sample_rate, channel_num);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        public void ReleaseNative()
        {
            if(this.native_instance != 0)
            {
                nativeAudioWatermarkDecodeDestroy(this.native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Native code fills buffer. Any positive native result is mapped to the constant 10, and
         * zero or negative to 0. Example: a native result of 3 gives 10, and -1 gives 0, so the
         * caller never sees the native count.
         */
        public int getWaterMark(byte[] buffer)
        {
            if (nativeAudioWatermarkDecodeGetWaterMark(this.native_instance, buffer) > 0)
            {
                return 10;
            }
            return 0;
        }

        /**
         * Forwards samples and frame count; returns the native int result unchanged.
         */
        public int process(short[] buffer, int samples_per_channel)
        {
            return nativeAudioWatermarkDecodeProcess(this.native_instance, buffer, samples_per_channel);
        }
    }

    /**
     * Option codes 0 to 5 for AudioPostEffectInterface.setVoiceEffectOption.
     */
    public static final int kPostEffectHeavy          = 0;
    public static final int kPostEffectVoice          = 1;
    public static final int kPostEffectPitch          = 2;
    public static final int kPostEffectClassic        = 3;
    public static final int kPostEffectStereoEnhance  = 4;
    public static final int kPostEffectSurround       = 5;

    /**
     * Source-only retention and no listed values make this a marker: it is removed from class
     * files and does not limit which int is passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface  POST_EFFECT_OPTION
    {
    }

    /**
     * Applies a chosen post effect to 16-bit sample buffers, with setters for headset mode, output
     * channel and pitch.
     */
    public class AudioPostEffectInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public AudioPostEffectInterface(int sample_rate, int channel_num) {
            native_instance = nativeAudioPostEffectInterface(sample_rate, channel_num);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        /**
         * Zeroes the handle after destroy, so a repeated call skips native destroy.
         */
        public void ReleaseNative() {
            if (native_instance != 0) {
                nativeAudioPostEffectDestroy(native_instance);
                native_instance = 0;
            }
        }

        /**
         * Resets native effect state and keeps the handle for later process calls.
         */
        public void clear()
        {
            nativeAudioPostEffectClear(native_instance);
        }

        /**
         * The caller supplies samplePerChannel for the short[] data; returns the native result.
         */
        public int process(short[] data, int samplePerChannel)
        {
            return nativeAudioPostEffectProcess(native_instance, data, samplePerChannel);
        }

        public int setHeadsetMode(int mode)
        {
            return nativeAudioPostEffectSetHeadsetMode(native_instance, mode);
        }

        public int setOutputChannel(int channel)
        {
            return nativeAudioPostEffectSetOutputChannel(native_instance, channel);
        }

        /**
         * The argument is forwarded as the native pitch_shift parameter.
         */
        public int setPitch(int isAddWaterMark)
        {
            return nativeAudioPostEffectSetPitch(native_instance, isAddWaterMark);
        }

        /**
         * Passes one of the kPostEffect codes unchanged; out-of-range values are not rejected in
         * Java, and the native boolean result is returned.
         */
        public boolean setVoiceEffectOption(@POST_EFFECT_OPTION int option)
        {
            return nativeAudioPostEffectSetOption(native_instance, option);
        }
    }

    /**
     * Voice effect codes 0 to 15, tagged by VOICE_EFFECT_OPTION.
     */
    public static final int kVeoNone            = 0;
    public static final int kVeoEcho            = 1;
    public static final int kVeoThriller        = 2;
    public static final int kVeoRobot           = 3;
    public static final int kVeoLorie           = 4;
    public static final int kVeoUncle           = 5;
    public static final int kVeoDieFat          = 6;
    public static final int kVeoBadBoy          = 7;
    public static final int kVeoXiaoHuangRen    = 8;
    public static final int kVeoHeavyMetal      = 9;
    public static final int kVeoDenon           = 10;
    public static final int kVeoHeavyMechinery  = 11;
    public static final int kVeoPowerCurrent    = 12;
    public static final int kVeoCute            = 13;
    public static final int kVeoPilot           = 14;
    public static final int kVeoUserDefine      = 15;

    /**
     * Source-only marker like POST_EFFECT_OPTION; no run-time check of the int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VOICE_EFFECT_OPTION {
    };

    /**
     * Reverb codes 0 to 18, tagged by REVERB_LEVEL.
     */
    public static final int kReverbNone         = 0;
    public static final int kReverbChorus       = 1;
    public static final int kReverbClassic      = 2;
    public static final int kReverbPop          = 3;
    public static final int kReverbHeavy        = 4;
    public static final int kReverbReverb       = 5;
    public static final int kReverbKTV          = 6;
    public static final int kReverbBathRoom     = 7;
    public static final int kReverbRecord       = 8;
    public static final int kReverbStudio       = 9;
    public static final int kReverbStage        = 10;
    public static final int kReverbConcert      = 11;
    public static final int kReverbLight        = 12;
    public static final int kReverbSuperStar    = 13;
    public static final int kReverbAmazing      = 14;
    public static final int kReverbAmazing2     = 15;
    public static final int kReverbOldTimeRadio = 16;
    public static final int kReverbUserDefine   = 17;
    public static final int kReverbProfessional = 18;

    /**
     * Source-only marker; the reverb ints are not range-checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface REVERB_LEVEL
    {
    };

    /**
     * Value holder for reverb, compressor and ten-band equalizer settings, passed to
     * nativeDspSetParameters and returned by nativeDspGetParameters.
     */
    public class AudioEffectParam
    {
        /**
         * Fixes the length of equalizer_gain and the number of values the constructor copies.
         */
        public static final int kEqBandCount = 10;

        public float reverb_space;
        public float predelay;
        public float reverb_time;
        public float reverb_damping;
        public float drylevel;
        public float earlylevel;
        public float taillevel;
        public float compressor_threshold;
        public float compressor_gain;
        /**
         * Each instance allocates its own array, and the constructor copies values into it, so
         * later changes to the caller's array do not affect this object.
         */
        public float[] equalizer_gain = new float[kEqBandCount];

        public AudioEffectParam(float reverb_space, float predelay, float reverb_time, float reverb_damping, float drylevel, float earlylevel,
                                float taillevel, float compressor_threshold, float compressor_gain, float[] gain){
            this.reverb_space = reverb_space;
            this.predelay = predelay;
            this.reverb_time = reverb_time;
            this.reverb_damping = reverb_damping;
            this.drylevel = drylevel;
            this.earlylevel = earlylevel;
            this.taillevel = taillevel;
            this.compressor_threshold = compressor_threshold;
            this.compressor_gain = compressor_gain;
            // Copies exactly ten values. A shorter gain array throws
            // ArrayIndexOutOfBoundsException, a null one throws NullPointerException, and entries
            // past index 9 are ignored.
            for(int i = 0; i < kEqBandCount; ++i){
                equalizer_gain[i] = gain[i];
            }
        }
    }

    /**
     * Parameter set for DspInterface.SetVcoParameters. Every field starts at 0.0 and there is no
     * constructor, so callers set only the fields they need.
     */
    public class AudioChangeParam
    {
        public float semitone = 0.0f;
        public float timbre = 0.0f;
        public float param3 = 0.0f;
        public float param4 = 0.0f;
        public float param5 = 0.0f;
        public float param6 = 0.0f;
        public float param7 = 0.0f;
        public float param8 = 0.0f;
        public float param9 = 0.0f;
        public float param10 = 0.0f;
    }

    /**
     * Pitch result returned by DspInterface.GetPitch through nativeDspGetPitch.
     */
    public class AudioPitchParam
    {
        public int pitch_decision;
        public float current_pitch;
        public float average_pitch;

        public AudioPitchParam(int pitch_decision, float current_pitch, float average_pitch) {
            this.pitch_decision = pitch_decision;
            this.current_pitch = current_pitch;
            this.average_pitch = average_pitch;
        }
    }

    /**
     * One native handle carries effect parameters, several modes, the output channel count, pitch
     * setting, pitch detection and processing. Pitch detection needs InitPitch before GetPitch, as
     * the comments below note.
     */
    public class DspInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public DspInterface(int sample_rate, int channel_num)
        {
            this.native_instance = nativeDspCreate(sample_rate, channel_num);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        /**
         * Resets native state and keeps the handle usable.
         */
        public void Clear()
        {
            if(native_instance != 0)
            {
                nativeDspClear(this.native_instance);
            }
        }

        /**
         * Forwards to native code on the same handle used by InitPitch and GetPitch; ignored after
         * release.
         */
        public void FreePitch()
        {
            if(native_instance != 0)
            {
                nativeDspFreePitch(this.native_instance);
            }
        }

        /**
         * Returns the object built by native code, or null after release.
         */
        public AudioEffectParam GetParameters()
        {
            if(native_instance != 0)
            {
                return nativeDspGetParameters(this.native_instance);
            }
            return null;
        }
//        调用前，InitPitch
        public AudioPitchParam GetPitch(byte[] buffer)
        {
            // Example: a 3840-byte stereo buffer gives 3840 / 4 = 960 frames. Returns null after
            // release.
            if(native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativeDspGetPitch( this.native_instance, buffer, samples_per_channel);
            }
            return null;
        }

//        调用前，InitPitch
        public AudioPitchParam GetPitch(byte[] buffer, int samples_per_channel)
        {
            // Caller supplies the frame count; returns null after release.
            if(native_instance != 0)
            {
                return nativeDspGetPitch( this.native_instance, buffer, samples_per_channel);
            }
            return null;
        }

//        初始化pitch项
        public int InitPitch()
        {
            // Returns -1 after release, which keeps that case apart from native results.
            if(native_instance != 0)
            {
                return nativeDspInitPitch( this.native_instance);
            }
            return -1;
        }


        /**
         * Caller supplies the frame count; returns 0 after release.
         */
        public int Process(byte[] buffer, int samples_per_channel)
        {
            if(native_instance != 0)
            {
                return nativeDspProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        public int Process(byte[] buffer)
        {
            if(native_instance != 0)
            {
                // Uses the construction-time channel_num, which SetOutChannels does not change.
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativeDspProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        /**
         * Zeroes the handle, so every other method of this class becomes a no-op or returns its
         * default.
         */
        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeDspDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Changes only the native output channel count; the Java channel_num used to derive frame
         * counts stays the input count.
         */
        public void SetOutChannels(int dst_num_chanel)
        {
            if(native_instance != 0)
            {
                nativeDspSetOutChannels(this.native_instance, dst_num_chanel);
            }
        }
        /**
         * Passes the AudioEffectParam object itself to native code; ignored after release.
         */
        public void SetParameters(AudioEffectParam param)
        {
            if(native_instance != 0)
            {
                nativeDspSetParameters(this.native_instance, param);
            }
        }

        /**
         * Forwarded unchanged as a float; ignored after release.
         */
        public void SetPitch(float pitch)
        {
            if(native_instance != 0)
            {
                nativeDspSetPitch(this.native_instance, pitch);
            }
        }

        /**
         * Forwarded unchanged; ignored after release.
         */
        public void SetVcoMode(int mode)
        {
            if(native_instance != 0)
            {
                nativeDspSetVcoMode(this.native_instance, mode);
            }
        }

        /**
         * Passes the AudioChangeParam object to native code; ignored after release.
         */
        public void SetVcoParameters(AudioChangeParam param)
        {
            if(native_instance != 0)
            {
                nativeDspSetVcoParameters(this.native_instance, param);
            }
        }

        /**
         * Forwarded unchanged; ignored after release.
         */
        public void SetVeoMode(int mode)
        {
            if(native_instance != 0)
            {
                nativeDspSetVeoMode(this.native_instance, mode);
            }
        }

    }

    /**
     * Shifts pitch of PCM byte buffers through a native handle; SetPitch sets the amount and
     * Process applies it.
     */
    public class PitchChangeInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public PitchChangeInterface(int sample_rate, int channel_num)
        {
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
            this.native_instance = nativePitchChangeCreate(sample_rate, channel_num);
        }

        public void Clear()
        {
            if(native_instance != 0)
            {
                nativePitchChangeClear(this.native_instance);
            }
        }

        /**
         * Frame count comes from byte length; returns 0 after release.
         */
        public int Process(byte[] buffer)
        {
            if(native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativePitchChangeProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        /**
         * Caller supplies the frame count; returns 0 after release.
         */
        public int Process(byte[] buffer, int samples_per_channel)
        {
            if(native_instance != 0)
            {
                return nativePitchChangeProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativePitchChangeDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Returns false after release or when native code rejects the value.
         */
        public boolean SetPitch(int pitchholder)
        {
            if(native_instance != 0)
            {
                return nativePitchChangeSetPitch(this.native_instance, pitchholder);
            }
            return false;
        }


    }

    /**
     * Changes timbre of PCM byte buffers through a native handle configured by SetTimbre.
     */
    public class TimbreChangeInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public TimbreChangeInterface(int sample_rate, int channel_num)
        {
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
            this.native_instance = nativeTimbreChangeCreate(sample_rate, channel_num);
        }

        public void Clear()
        {
            if(native_instance != 0)
            {
                nativeTimbreChangeClear(this.native_instance);
            }
        }

        /**
         * Frame count comes from byte length; returns 0 after release.
         */
        public int Process(byte[] buffer)
        {
            if(native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return  nativeTimbreChangeProcess(this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        /**
         * Caller supplies the frame count; returns 0 after release.
         */
        public int Process(byte[] buffer, int samples_per_channel)
        {
            if(native_instance != 0)
            {
                return nativeTimbreChangeProcess(this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeTimbreChangeDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * dst_rate is passed unchanged; false means a released handle or a native rejection.
         */
        public boolean SetTimbre(int dst_rate)
        {
            if(native_instance != 0)
            {
                return nativeTimbreChangeSetTimbre(this.native_instance, dst_rate);
            }
            return false;
        }

    }

    /**
     * Offers tempo and rate changes, BPM detection and beat extraction on PCM byte buffers, all on
     * one native handle.
     */
    public class TempoInterface
    {
        private long native_instance = 0;
        private int sample_rate;
        private int channel_num;

        public TempoInterface(int sample_rate, int channel_num)
        {
            this.native_instance = nativeTempoCreate(sample_rate, channel_num);
            this.sample_rate = sample_rate;
            this.channel_num = channel_num;
        }

        /**
         * Derives the frame count from byte length and returns the native int result, or 0 after
         * release.
         */
        public int DetectBpm(byte[] buffer)
        {
            if(this.native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativeTempoBpmDetect( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        public int DetectBpm(byte[] buffer, int samples_per_channel)
        {
            if(this.native_instance != 0)
            {
                return nativeTempoBpmDetect( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        /**
         * Two native calls: first the beat count, then a fill of two rows sized to that count. Row
         * 0 takes positions and row 1 strengths. Returns null after release or when the count is 0
         * or less. Example: a count of 5 gives result[0] and result[1] each of length 5.
         */
        public float[][] GetBeats()
        {
            if(this.native_instance == 0)
            {
                return null;
            }
            int len = nativeTempoGetBeatsNum(this.native_instance);
            if(len <= 0) return null;
            float[][] result = new float[2][len];
            // The native return value is not checked, so the arrays are returned as filled.
            nativeTempoGetBeatsResult( this.native_instance, result[0], result[1], len);
            return result;
        }

        /**
         * Frame count comes from byte length; returns 0 after release.
         */
        public int Process(byte[] buffer)
        {
            if(this.native_instance != 0)
            {
                int samples_per_channel = buffer.length / (this.channel_num * 2);
                return nativeTempoProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        public int Process(byte[] buffer, int samples_per_channel)
        {
            if(this.native_instance != 0)
            {
                return nativeTempoProcess( this.native_instance, buffer, samples_per_channel);
            }
            return 0;
        }

        public void ReleaseNative()
        {
            if (native_instance != 0)
            {
                nativeTempoDestroy(native_instance);
                this.native_instance = 0;
            }
        }

        /**
         * Forwarded unchanged; ignored after release.
         */
        public void SetRate(float rate)
        {
            if(this.native_instance != 0)
            {
                nativeTempoSetRate(this.native_instance, rate);
            }
        }

        /**
         * Forwarded unchanged; ignored after release.
         */
        public void SetTempo(float tempo)
        {
            if(this.native_instance != 0)
            {
                nativeTempoSetTempo(this.native_instance, tempo);
            }
        }

    }

    /**
     * Native entry points are instance methods of AudioProcess, which the inner classes reach
     * through their enclosing instance. Each create returns a handle, and every other call takes
     * that handle as its first argument.
     */
    private native long nativeAudioGainControlInterface(int sample_rate, int channel_num, float target_level_dbfs, float max_gain_db);
    private native long nativeAudioGainControlInterface(int sample_rate, int channel_num, float target_level_dbfs);
    private native void nativeAudioGainControlDestroy(long instance);
    private native int nativeAudioGainControlProcess(long instance, byte[] data, int samples_per_channel);

    private native long nativeAgcCreate(int samplerate, int channel);
    private native boolean nativeAgcProcess(long instance, byte[] infrom, byte[] outto);
    private native int nativeAgcGetVadStatus(long instance);
    private native boolean nativeNsProcess(long instance, byte[] infrom, byte[] outto);
    private native void nativeAgcDestroy(long instance);
    private native void nativeAgcSetAgcLevel(long instance, int level, int limit, int targetOffset);
    private native void nativeAgcSetNsEnable(long instance, boolean enable);
    private native void nativeAgcSetNsLevel(long instance, int nslevel);
    private native void nativeAgcSetQuality(long instance, int mlevel);


    private native long nativeCreateSpectrumInterface(int sample_rate, int channel_num);
    private native void nativeSpectrumDestroy(long instance);
    private native int nativeSpectrumProcess(long instance, float[] spectrum, byte[] data, int samples_per_channel);

    private native long nativeCreatePreciseVadInterface(int sample_rate, int channel_num);
    private native void nativePreciseVadDestroy(long instance);
    private native int nativePreciseVadProcess(long instance, byte[] audio_data, int samples_per_channel);

    private native long nativeCreateBeatsTrackInterface(int sample_rate, int channel_num);
    private native void nativeBeatsTrackDestroy(long instance);
    private native int nativeBeatsTrackProcess(long instance, byte[] audio_data, int samples_per_channel);
    /**
     * max_len matches the size of the position and strength arrays allocated by getBeats, and the
     * int return is the number of beats written.
     */
    private native int nativeBeatsTrackGetBeats(long instance, float[] position, float[] strength, int[] bpm, int max_len);

    private native long nativeAudioVoiceDetectInterface(int sample_rate, int channel_num, String model_config_path);
    private native void nativeAudioVoiceDetectDestroy(long instance);
    private native int nativeAudioVoiceDetectProcess(long instance, byte[] audio_data, int samples_per_channel, float[] result);

    private native long nativeAudioMixerCreate(int sample_rate, int channel_num);
    private native void nativeAudioMixerDestroy(long instance);
    private native void nativeAudioMixerClear(long instance);
    private native int nativeAudioMixerProcess(long instance, byte[] input1, byte[] input2, byte[] out, int samples_per_channel);
    /**
     * The parameter names input and reverb receive gaina and gainb from AudioMixInterface.SetGain.
     */
    private native boolean nativeAudioMixerSetGain(long instance, float input, float reverb);

    private native long nativeAudioWatermarkInterface(int sample_rate, int channel_num, byte[] data);
    private native void nativeAudioWatermarkDestroy(long instance);
    private native int nativeAudioWatermarkAddProcess(long instance, short[] buffer, int samples_per_channel);
    private native int nativeAudioWatermarkFetchRestAduioData(long instance, short[] buffer, int samples_per_channel);

    private native long nativeAudioWatermarkDecodeInterface(int sample_rate, int channel_num);
    private native void nativeAudioWatermarkDecodeDestroy(long instance);
    private native int nativeAudioWatermarkDecodeProcess(long instance, short[] buffer, int samples_per_channel);
    private native int nativeAudioWatermarkDecodeGetWaterMark(long instance, byte[] buffer);

    private native long nativeAudioPostEffectInterface(int sample_rate, int channel_num);
    private native void nativeAudioPostEffectDestroy(long instance);
    private native void nativeAudioPostEffectClear(long instance);
    private native int nativeAudioPostEffectProcess(long instance, short[] buffer, int samples_per_channel);
    private native boolean nativeAudioPostEffectSetOption(long instance, int option);
    private native int nativeAudioPostEffectSetPitch(long instance, int pitch_shift);
    private native int nativeAudioPostEffectSetHeadsetMode(long instance, int mode);
    private native int nativeAudioPostEffectSetOutputChannel(long instance, int channel);

    private native long nativeDspCreate(int sample_rate, int channel_num);
    private native void nativeDspDestroy(long instance);
    private native void nativeDspClear(long instance);
    private native int nativeDspProcess(long instance, byte[]buffer, int samples_per_channel);
    private native void nativeDspSetVcoParameters(long instance, AudioChangeParam parameter);
    private native void nativeDspSetVeoMode(long instance, int mode);
    private native void nativeDspSetVcoMode(long instance, int mode);
    private native void nativeDspSetOutChannels(long instance, int out_channel);
    private native void nativeDspFreePitch(long instance);
    private native AudioEffectParam nativeDspGetParameters(long instance);
    private native int nativeDspInitPitch(long instance);
    private native AudioPitchParam nativeDspGetPitch(long instance, byte[] buffer, int samples_per_channel);
    private native void nativeDspSetParameters(long instance, AudioEffectParam parameter);
    private native void nativeDspSetPitch(long instance, float pitch);

    private native long nativePitchChangeCreate(int sample_rate, int channel_num);
    private native void nativePitchChangeDestroy(long instance);
    private native void nativePitchChangeClear(long instance);
    private native int nativePitchChangeProcess(long instance, byte[]buffer, int samples_per_channel);
    private native boolean nativePitchChangeSetPitch(long instance, int pitchholder);
    private native long nativeTimbreChangeCreate(int sample_rate, int channel_num);
    private native void nativeTimbreChangeDestroy(long instance);
    private native void nativeTimbreChangeClear(long instance);
    private native int nativeTimbreChangeProcess(long instance, byte[]buffer, int samples_per_channel);
    private native boolean nativeTimbreChangeSetTimbre(long instance, int dst_rate);

    private native long nativeTempoCreate(int sample_rate, int channel_num);
    private native int nativeTempoBpmDetect(long instance, byte[] buffer, int samples_per_channel);
    private native int nativeTempoGetBeatsNum(long instance);
    /**
     * Fills position and strength up to beats_num entries; TempoInterface.GetBeats ignores the
     * returned int.
     */
    private native int nativeTempoGetBeatsResult(long instance, float[] position, float[] strength, int beats_num);
    private native void nativeTempoDestroy(long instance);
    private native int nativeTempoProcess(long instance, byte[]buffer, int samples_per_channel);
    private native void nativeTempoSetRate(long instance, float rate);
    private native void nativeTempoSetTempo(long instance, float tempo);

}
