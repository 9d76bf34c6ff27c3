/*
 * Defines protobuf-nano messages for fetching client configuration. ClientConfigGetRequest carries
 * a version, and ClientConfigGetResponse carries a version plus a ClientConfig. ClientConfig in
 * turn nests NetworkQualityDetectionConfig, ClientStatisticalDataConfig and
 * SubBizAggregationConfig. Every type follows the same cycle: the constructor calls clear,
 * parseFrom feeds a fresh instance to mergeFrom, mergeFrom dispatches on wire tags, and writeTo
 * emits only fields that differ from their cleared defaults. computeSerializedSize applies the
 * same default checks as writeTo, and a parent takes the length prefix of a nested message from
 * the child's size, so the two methods must always change together.
 */
package com.kuaishou.im.cloud.config.nano;

public interface ImClientConfig {
  /**
   * Request message with a single unsigned varint field, number 1. A version of 0 cannot be told
   * apart from an unset one, because zero is never written.
   */
  final class ClientConfigGetRequest extends
      com.google.protobuf.nano.MessageNano {
    /**
     * Shared zero-length array returned by emptyArray, so callers get an empty result without
     * allocating. Because the field is volatile, the double-checked initialization below publishes
     * the array safely across threads.
     */
    private static volatile ClientConfigGetRequest[] _emptyArray;
    public int version;

    public static ClientConfigGetRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an array. The lock object is a single library-wide lock, shared with the other
        // nano message types.
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientConfigGetRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Calling clear here means a new instance starts with default values and a size marked as not
     * yet computed.
     */
    public ClientConfigGetRequest() {
      clear();
    }

    /**
     * Resets the field to its zero default and sets cachedSize to -1. That marks the memoized
     * serialized size as stale, so the next size query recomputes it.
     */
    public ClientConfigGetRequest clear() {
      version = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Sums the encoded bytes of each field that writeTo would emit. Example: version 300 costs one
     * tag byte plus two varint bytes, 3 in total. Version 0 adds nothing, so a cleared request has
     * size 0.
     */
    @java.lang.Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (version != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(1, version);
      }
      return size;
    }

    @java.lang.Override
    public ClientConfigGetRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      // Reads tags until the stream ends. If the same scalar field appears more than once, each
      // later value overwrites the earlier one, so the last value wins.
      while (true) {
        // A tag packs field number and wire type as (number << 3) | type. readTag returns 0 once
        // input is exhausted, and the case 0 branch treats that as the end of the message.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped and their data discarded, so fields added by a newer sender
            // do not break parsing but are lost if this message is re-serialized. A false return
            // means an end-group tag, which also ends this message.
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. If field 1 arrives under a
          // different wire type, it does not match this case and falls to the default skip.
          case 8: {
            version = input.readUInt32();
            break;
          }
        }
      }
    }

    /**
     * Parses from a stream that is already positioned, reading until a zero tag or end of input.
     * Unlike the byte-array overload, it does not check how the last tag ended.
     */
    public static ClientConfigGetRequest parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ClientConfigGetRequest().mergeFrom(input);
    }

    /**
     * Delegates to MessageNano.mergeFrom, which wraps the array and runs mergeFrom on the new
     * instance. It rejects input that did not end on a zero tag and reports I/O problems as
     * InvalidProtocolBufferNanoException.
     */
    public static ClientConfigGetRequest parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ClientConfigGetRequest(), data);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                        throws java.io.IOException {
      // Uses the same non-zero test as computeSerializedSize. A negative int written as uint32 is
      // encoded as its unsigned 32-bit value and takes five varint bytes.
      if (version != 0) {
        output.writeUInt32(1, version);
      }
      // The base writeTo runs last, after every field has been emitted in ascending field-number
      // order.
      super.writeTo(output);
    }
  }
  /**
   * Response message pairing a version (field 1) with an optional nested ClientConfig (field 2). A
   * null clientConfig is simply left off the wire.
   */
  final class ClientConfigGetResponse extends
      com.google.protobuf.nano.MessageNano {
    private static volatile ClientConfigGetResponse[] _emptyArray;
    public int version;
    public ClientConfig clientConfig;

    public static ClientConfigGetResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientConfigGetResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public ClientConfigGetResponse() {
      clear();
    }

    /**
     * Sets clientConfig to null instead of clearing the child, so a ClientConfig obtained from
     * this response earlier keeps its values.
     */
    public ClientConfigGetResponse clear() {
      version = 0;
      clientConfig = null;
      cachedSize = -1;
      return this;
    }

    @java.lang.Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (version != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeUInt32Size(1, version);
      }
      // computeMessageSize asks the child for its serialized size, which the child also caches.
      // writeMessage later prefixes the child with that cached size, so the child must not be
      // modified between sizing and writing.
      if (clientConfig != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, clientConfig);
      }
      return size;
    }

    @java.lang.Override
    public ClientConfigGetResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            version = input.readUInt32();
            break;
          }
          // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
          case 18: {
            // An existing child is reused rather than replaced. If field 2 appears twice, the
            // second occurrence merges into the first instead of discarding it.
            if (clientConfig == null) {
              clientConfig = new ClientConfig();
            }
            // readMessage reads the length prefix, limits the stream to that many bytes and runs
            // the child's mergeFrom within the limit. The child therefore stops at its own end
            // rather than consuming the parent's remaining fields.
            input.readMessage(clientConfig);
            break;
          }
        }
      }
    }

    public static ClientConfigGetResponse parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ClientConfigGetResponse().mergeFrom(input);
    }

    public static ClientConfigGetResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ClientConfigGetResponse(), data);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                        throws java.io.IOException {
      if (version != 0) {
        output.writeUInt32(1, version);
      }
      if (clientConfig != null) {
        output.writeMessage(2, clientConfig);
      }
      super.writeTo(output);
    }
  }
  /**
   * Aggregate of client settings with eighteen optional fields numbered 1 to 18: eleven int32
   * values, two strings, two bools and three nested messages.
   */
  final class ClientConfig extends
      com.google.protobuf.nano.MessageNano {
    private static volatile ClientConfig[] _emptyArray;
    public int fetchUserStatusInterval;
    public int channelUserHeartbeatInterval;
    public NetworkQualityDetectionConfig networkQualityDetectionConfig;
    public int inputtingTipDisplayInterval;
    public int batchSendMessageMaxCount;
    public String resourceUploadingDomain;
    public int ktpFileLenThreshold;
    public String ktpUploadingDomain;
    public int clientSyncMinIntervalMs;
    public int downloadFileMaxLenPerRequest;
    public ClientStatisticalDataConfig clientStatisticalDataConfig;
    public int maxMessageBytesLength;
    public boolean sessionDeletionNotOverAllDevice;
    public SubBizAggregationConfig subBizAggregationConfig;
    public int countVisibleMessageThreshold;
    public boolean disableSessionSyncWhenAppSwitchToForeground;
    public int maxMessagesPreloadAfterSessionSync;
    public int maxSessionsNeedPreloadMessageAfterSessionSync;

    public static ClientConfig[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public ClientConfig() {
      clear();
    }

    /**
     * Strings are reset to "" rather than null because computeSerializedSize and writeTo call
     * equals on them. A string field set to null makes sizing or writing throw
     * NullPointerException.
     */
    public ClientConfig clear() {
      fetchUserStatusInterval = 0;
      channelUserHeartbeatInterval = 0;
      networkQualityDetectionConfig = null;
      inputtingTipDisplayInterval = 0;
      batchSendMessageMaxCount = 0;
      resourceUploadingDomain = "";
      ktpFileLenThreshold = 0;
      ktpUploadingDomain = "";
      clientSyncMinIntervalMs = 0;
      downloadFileMaxLenPerRequest = 0;
      clientStatisticalDataConfig = null;
      maxMessageBytesLength = 0;
      sessionDeletionNotOverAllDevice = false;
      subBizAggregationConfig = null;
      countVisibleMessageThreshold = 0;
      disableSessionSyncWhenAppSwitchToForeground = false;
      maxMessagesPreloadAfterSessionSync = 0;
      maxSessionsNeedPreloadMessageAfterSessionSync = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Int32 fields are sized as signed varints. A value from 1 to 127 costs one byte, but a
     * negative value is sign-extended to 64 bits and costs ten. With its one-byte tag, a negative
     * value here adds 11 bytes.
     */
    @java.lang.Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (fetchUserStatusInterval != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(1, fetchUserStatusInterval);
      }
      if (channelUserHeartbeatInterval != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(2, channelUserHeartbeatInterval);
      }
      if (networkQualityDetectionConfig != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(3, networkQualityDetectionConfig);
      }
      if (inputtingTipDisplayInterval != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(4, inputtingTipDisplayInterval);
      }
      if (batchSendMessageMaxCount != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(5, batchSendMessageMaxCount);
      }
      // A string costs its tag, a varint length and its UTF-8 bytes. Example: "abc" adds 1 + 1 + 3
      // = 5 bytes, and "" adds nothing because it is skipped.
      if (!resourceUploadingDomain.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(6, resourceUploadingDomain);
      }
      if (ktpFileLenThreshold != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(7, ktpFileLenThreshold);
      }
      if (!ktpUploadingDomain.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(8, ktpUploadingDomain);
      }
      if (clientSyncMinIntervalMs != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(9, clientSyncMinIntervalMs);
      }
      if (downloadFileMaxLenPerRequest != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(10, downloadFileMaxLenPerRequest);
      }
      if (clientStatisticalDataConfig != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(11, clientStatisticalDataConfig);
      }
      if (maxMessageBytesLength != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(12, maxMessageBytesLength);
      }
      // A bool costs one tag byte and one value byte, and only true is sent, since false is the
      // default.
      if (sessionDeletionNotOverAllDevice != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeBoolSize(13, sessionDeletionNotOverAllDevice);
      }
      if (subBizAggregationConfig != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(14, subBizAggregationConfig);
      }
      if (countVisibleMessageThreshold != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(15, countVisibleMessageThreshold);
      }
      // Field 16 no longer fits a one-byte tag. 16 << 3 is 128, which needs two varint bytes, so a
      // true value here adds 3 bytes instead of 2.
      if (disableSessionSyncWhenAppSwitchToForeground != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeBoolSize(16, disableSessionSyncWhenAppSwitchToForeground);
      }
      if (maxMessagesPreloadAfterSessionSync != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(17, maxMessagesPreloadAfterSessionSync);
      }
      if (maxSessionsNeedPreloadMessageAfterSessionSync != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(18, maxSessionsNeedPreloadMessageAfterSessionSync);
      }
      return size;
    }

    /**
     * Fields may arrive in any order, and each case handles one field number. Values from the
     * stream overwrite what is already set, while fields absent from the stream keep their current
     * values, so an instance being reused should be cleared first.
     */
    @java.lang.Override
    public ClientConfig mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            fetchUserStatusInterval = input.readInt32();
            break;
          }
          case 16: {
            channelUserHeartbeatInterval = input.readInt32();
            break;
          }
          // Tag 26 is field 3, length-delimited (3 << 3 | 2). The nested message is created on
          // first sight and merged into on repeats, the same as for the nested fields at tags 90
          // and 114.
          case 26: {
            if (networkQualityDetectionConfig == null) {
              networkQualityDetectionConfig = new NetworkQualityDetectionConfig();
            }
            input.readMessage(networkQualityDetectionConfig);
            break;
          }
          case 32: {
            inputtingTipDisplayInterval = input.readInt32();
            break;
          }
          case 40: {
            batchSendMessageMaxCount = input.readInt32();
            break;
          }
          // Tag 50 is field 6, length-delimited, and readString decodes its bytes as UTF-8.
          case 50: {
            resourceUploadingDomain = input.readString();
            break;
          }
          case 56: {
            ktpFileLenThreshold = input.readInt32();
            break;
          }
          case 66: {
            ktpUploadingDomain = input.readString();
            break;
          }
          case 72: {
            clientSyncMinIntervalMs = input.readInt32();
            break;
          }
          case 80: {
            downloadFileMaxLenPerRequest = input.readInt32();
            break;
          }
          case 90: {
            if (clientStatisticalDataConfig == null) {
              clientStatisticalDataConfig = new ClientStatisticalDataConfig();
            }
            input.readMessage(clientStatisticalDataConfig);
            break;
          }
          case 96: {
            maxMessageBytesLength = input.readInt32();
            break;
          }
          case 104: {
            sessionDeletionNotOverAllDevice = input.readBool();
            break;
          }
          case 114: {
            if (subBizAggregationConfig == null) {
              subBizAggregationConfig = new SubBizAggregationConfig();
            }
            input.readMessage(subBizAggregationConfig);
            break;
          }
          case 120: {
            countVisibleMessageThreshold = input.readInt32();
            break;
          }
          // Tag 128 is field 16 with the varint type. readTag decodes the two-byte tag varint into
          // this single int, so the switch still matches it directly.
          case 128: {
            disableSessionSyncWhenAppSwitchToForeground = input.readBool();
            break;
          }
          case 136: {
            maxMessagesPreloadAfterSessionSync = input.readInt32();
            break;
          }
          // Tag 144 is 18 << 3, the highest tag this message recognizes. Any other tag goes to the
          // default skip.
          case 144: {
            maxSessionsNeedPreloadMessageAfterSessionSync = input.readInt32();
            break;
          }
        }
      }
    }

    public static ClientConfig parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ClientConfig().mergeFrom(input);
    }

    public static ClientConfig parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ClientConfig(), data);
    }

    /**
     * The emission order mirrors computeSerializedSize field for field. Adding a field requires a
     * matching branch in clear, computeSerializedSize, mergeFrom and writeTo.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                        throws java.io.IOException {
      if (fetchUserStatusInterval != 0) {
        output.writeInt32(1, fetchUserStatusInterval);
      }
      if (channelUserHeartbeatInterval != 0) {
        output.writeInt32(2, channelUserHeartbeatInterval);
      }
      if (networkQualityDetectionConfig != null) {
        output.writeMessage(3, networkQualityDetectionConfig);
      }
      if (inputtingTipDisplayInterval != 0) {
        output.writeInt32(4, inputtingTipDisplayInterval);
      }
      if (batchSendMessageMaxCount != 0) {
        output.writeInt32(5, batchSendMessageMaxCount);
      }
      // An empty string counts as unset and is not written, so a receiver cannot tell "" from an
      // absent field.
      if (!resourceUploadingDomain.equals("")) {
        output.writeString(6, resourceUploadingDomain);
      }
      if (ktpFileLenThreshold != 0) {
        output.writeInt32(7, ktpFileLenThreshold);
      }
      if (!ktpUploadingDomain.equals("")) {
        output.writeString(8, ktpUploadingDomain);
      }
      if (clientSyncMinIntervalMs != 0) {
        output.writeInt32(9, clientSyncMinIntervalMs);
      }
      if (downloadFileMaxLenPerRequest != 0) {
        output.writeInt32(10, downloadFileMaxLenPerRequest);
      }
      if (clientStatisticalDataConfig != null) {
        output.writeMessage(11, clientStatisticalDataConfig);
      }
      if (maxMessageBytesLength != 0) {
        output.writeInt32(12, maxMessageBytesLength);
      }
      // Only true is written, so after a round trip false and absent both read back as false.
      if (sessionDeletionNotOverAllDevice != false) {
        output.writeBool(13, sessionDeletionNotOverAllDevice);
      }
      if (subBizAggregationConfig != null) {
        output.writeMessage(14, subBizAggregationConfig);
      }
      if (countVisibleMessageThreshold != 0) {
        output.writeInt32(15, countVisibleMessageThreshold);
      }
      if (disableSessionSyncWhenAppSwitchToForeground != false) {
        output.writeBool(16, disableSessionSyncWhenAppSwitchToForeground);
      }
      if (maxMessagesPreloadAfterSessionSync != 0) {
        output.writeInt32(17, maxMessagesPreloadAfterSessionSync);
      }
      if (maxSessionsNeedPreloadMessageAfterSessionSync != 0) {
        output.writeInt32(18, maxSessionsNeedPreloadMessageAfterSessionSync);
      }
      // The nested messages at fields 3, 11 and 14 are written with the length prefixes cached
      // during sizing, in the same order in which they were sized.
      super.writeTo(output);
    }
  }
  /**
   * 客户端统计数据相关配置项
   */
  final class ClientStatisticalDataConfig extends
      com.google.protobuf.nano.MessageNano {
    private static volatile ClientStatisticalDataConfig[] _emptyArray;

    /**
     * Sent as a fixed 64-bit field, so any value that is written costs exactly 9 bytes: one tag
     * byte plus eight data bytes.
     */
    public double cmdDataReportSampleRate;

    public double networkFlowCostReportSampleRate;

    public static ClientStatisticalDataConfig[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientStatisticalDataConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public ClientStatisticalDataConfig() {
      clear();
    }

    /**
     * Both rates return to positive zero, whose bit pattern is the one the size and write checks
     * treat as unset.
     */
    public ClientStatisticalDataConfig clear() {
      cmdDataReportSampleRate = 0D;
      networkFlowCostReportSampleRate = 0D;
      cachedSize = -1;
      return this;
    }

    @java.lang.Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Compares bit patterns rather than using !=, because -0.0 != 0.0 is false and would drop
      // the sign. -0.0 has different bits from 0.0, so it is written and survives a round trip,
      // and NaN is written as well.
      if (java.lang.Double.doubleToLongBits(cmdDataReportSampleRate)
              != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(1, cmdDataReportSampleRate);
      }
      if (java.lang.Double.doubleToLongBits(networkFlowCostReportSampleRate)
              != java.lang.Double.doubleToLongBits(0D)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeDoubleSize(2, networkFlowCostReportSampleRate);
      }
      return size;
    }

    @java.lang.Override
    public ClientStatisticalDataConfig mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 9 is field 1 with wire type 1 (64-bit): 1 << 3 | 1. readDouble reads eight
          // little-endian bytes.
          case 9: {
            cmdDataReportSampleRate = input.readDouble();
            break;
          }
          // Tag 17 is 2 << 3 | 1, the second double field.
          case 17: {
            networkFlowCostReportSampleRate = input.readDouble();
            break;
          }
        }
      }
    }

    public static ClientStatisticalDataConfig parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ClientStatisticalDataConfig().mergeFrom(input);
    }

    public static ClientStatisticalDataConfig parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ClientStatisticalDataConfig(), data);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                        throws java.io.IOException {
      // Uses the same bit-pattern test as computeSerializedSize, so a -0.0 counted there is also
      // written here and the two stay in agreement.
      if (java.lang.Double.doubleToLongBits(cmdDataReportSampleRate)
              != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(1, cmdDataReportSampleRate);
      }
      if (java.lang.Double.doubleToLongBits(networkFlowCostReportSampleRate)
              != java.lang.Double.doubleToLongBits(0D)) {
        output.writeDouble(2, networkFlowCostReportSampleRate);
      }
      super.writeTo(output);
    }
  }
  /**
   * 网络质量探测配置
   */
  final class NetworkQualityDetectionConfig extends
      com.google.protobuf.nano.MessageNano {
    private static volatile NetworkQualityDetectionConfig[] _emptyArray;

    /**
     * 探测域名
     */
    public String detectionDomain;

    /**
     * 周期（秒）
     */
    public int detectionIntervalSec;

    public static NetworkQualityDetectionConfig[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NetworkQualityDetectionConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public NetworkQualityDetectionConfig() {
      clear();
    }

    /**
     * Clearing leaves detectionDomain as "", which the size and write checks treat as absent.
     */
    public NetworkQualityDetectionConfig clear() {
      detectionDomain = "";
      detectionIntervalSec = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Example: detectionDomain "a.b" and detectionIntervalSec 30 give 1 + 1 + 3 = 5 bytes plus 1 +
     * 1 = 2 bytes, 7 in total.
     */
    @java.lang.Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!detectionDomain.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, detectionDomain);
      }
      if (detectionIntervalSec != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(2, detectionIntervalSec);
      }
      return size;
    }

    @java.lang.Override
    public NetworkQualityDetectionConfig mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1, length-delimited. Tags are scoped to each message, so tag 16 below
          // is field 2 here, whereas field 16 of ClientConfig uses tag 128.
          case 10: {
            detectionDomain = input.readString();
            break;
          }
          case 16: {
            detectionIntervalSec = input.readInt32();
            break;
          }
        }
      }
    }

    public static NetworkQualityDetectionConfig parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new NetworkQualityDetectionConfig().mergeFrom(input);
    }

    public static NetworkQualityDetectionConfig parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new NetworkQualityDetectionConfig(), data);
    }

    /**
     * Writes nothing for a cleared instance. Nested in ClientConfig, such an instance still costs
     * its tag plus a zero length byte, because the parent checks only for null.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                        throws java.io.IOException {
      if (!detectionDomain.equals("")) {
        output.writeString(1, detectionDomain);
      }
      if (detectionIntervalSec != 0) {
        output.writeInt32(2, detectionIntervalSec);
      }
      super.writeTo(output);
    }
  }
  /**
   * 配置子业务聚合
   */
  final class SubBizAggregationConfig extends
      com.google.protobuf.nano.MessageNano {
    private static volatile SubBizAggregationConfig[] _emptyArray;

    /**
     * 是否需要聚合
     */
    public boolean needAggregate;

    /**
     * 主子业务
     */
    public String masterSubBiz;

    /**
     * Field 3, sent as an int32 varint under tag 24. A negative id costs ten value bytes.
     */
    public int categoryId;

    public static SubBizAggregationConfig[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SubBizAggregationConfig[0];
          }
        }
      }
      return _emptyArray;
    }

    public SubBizAggregationConfig() {
      clear();
    }

    /**
     * All three fields return to defaults that are never written, so a cleared instance serializes
     * to zero bytes.
     */
    public SubBizAggregationConfig clear() {
      needAggregate = false;
      masterSubBiz = "";
      categoryId = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Example: needAggregate true, masterSubBiz "" and categoryId 5 give 2 + 0 + 2 = 4 bytes.
     */
    @java.lang.Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (needAggregate != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeBoolSize(1, needAggregate);
      }
      if (!masterSubBiz.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, masterSubBiz);
      }
      if (categoryId != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(3, categoryId);
      }
      return size;
    }

    @java.lang.Override
    public SubBizAggregationConfig mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with varint type. readBool treats any non-zero varint as true, so a
          // sender's 2 also reads as true.
          case 8: {
            needAggregate = input.readBool();
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2).
          case 18: {
            masterSubBiz = input.readString();
            break;
          }
          // Tag 24 is field 3 with varint type (3 << 3 | 0).
          case 24: {
            categoryId = input.readInt32();
            break;
          }
        }
      }
    }

    public static SubBizAggregationConfig parseFrom(
        com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new SubBizAggregationConfig().mergeFrom(input);
    }

    public static SubBizAggregationConfig parseFrom(
            byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new SubBizAggregationConfig(), data);
    }

    /**
     * Mirrors computeSerializedSize branch for branch. If any condition here differed from the one
     * used in sizing, a parent's length prefix would no longer match the bytes written.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                        throws java.io.IOException {
      if (needAggregate != false) {
        output.writeBool(1, needAggregate);
      }
      if (!masterSubBiz.equals("")) {
        output.writeString(2, masterSubBiz);
      }
      if (categoryId != 0) {
        output.writeInt32(3, categoryId);
      }
      super.writeTo(output);
    }
  }
}
