package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.im.nano.ImBasic;

public interface ImGroup {

	/**
	 * 禁言设置：全体禁言及禁言成员列表
	 */
	public final static class GroupSettingMemberSilence extends MessageNano {

		/**
		 * The shared zero-length array is created lazily. volatile plus the second check inside
		 * the lock make every thread see one fully built instance.
		 */
		private volatile static GroupSettingMemberSilence[] _emptyArray;

		/**
		 * 是否禁言全体
		 */
		public boolean muteAll;

		/**
		 * 禁言成员列表
		 */
		public GroupMemberSilenceInfo[] memberSilenceInfo;

		public GroupSettingMemberSilence() {
			clear();
		}

		/**
		 * Callers get the same instance every time; it has no slots, so it cannot be changed.
		 */
		public static GroupSettingMemberSilence[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingMemberSilence[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingMemberSilence parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			// Reads until end of input or an end-group tag.
			return new GroupSettingMemberSilence().mergeFrom(input);
		}

		public static GroupSettingMemberSilence parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			// Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a
			// partial message.
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingMemberSilence(), data);
		}

        
        

        public GroupSettingMemberSilence clear() {
			this.muteAll = false;
			// This is a shared zero-length array, not null. The checks below still accept a null
			// that a caller assigns.
			this.memberSilenceInfo = GroupMemberSilenceInfo.emptyArray(); 
            // -1 marks the cached size as stale, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }


			/**
			 * This must count exactly what writeTo emits, with the same skip conditions, because
			 * the encoded size is taken from this value. A set bool adds 2 bytes, one for tag 8
			 * and one for the value.
			 */
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
				int i;
			// false is the default and is not sent, so a reader cannot tell false from an absent
			// field.
			if (this.muteAll != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.muteAll);
            }
			if (this.memberSilenceInfo != null && this.memberSilenceInfo.length > 0) {
                for (i = 0; i < this.memberSilenceInfo.length; i++) {
					GroupMemberSilenceInfo element = this.memberSilenceInfo[i];
                    // Null entries are skipped here and in writeTo, so they drop out of the
                    // encoded list without failing.
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
				return size;
			}

			public GroupSettingMemberSilence mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						// readTag returns 0 at the end of input, which is the normal exit from
						// this loop.
						case 0:
							return this;
						
						// Java matches cases by value, so putting default first does not hide the
						// tags below. Unrecognised fields are skipped and not kept, so they are
						// gone if this message is written again. A false result, meaning an
						// end-group tag, ends this message.
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						// Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
						case 8: {
							this.muteAll = input.readBool();
							break;
						}
						
						// Tag 18 is field 2, length-delimited: (2 << 3) | 2.
						case 18: {
							// getRepeatedFieldArrayLength counts this element and every directly
							// following element that also has tag 18, then rewinds the input. This
							// lets one run of entries fill a single new array.
							int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
							// Merging appends, so entries already present stay in front. For
							// example, 2 existing entries plus a run of 3 on the wire give an
							// array of 5, with the new entries at indexes 2 to 4.
							int i = this.memberSilenceInfo == null ? 0 : this.memberSilenceInfo.length;
							GroupMemberSilenceInfo[] newArray = new GroupMemberSilenceInfo[i + arrayLength];
							if (i != 0) {
								java.lang.System.arraycopy(this.memberSilenceInfo, 0, newArray, 0, i);
							}
							// Every element except the last is followed by the next tag 18 of the
							// run. That tag is consumed here so the next readMessage starts on a
							// payload. After the last element the following tag is left for the
							// outer loop.
							for (; i < newArray.length - 1; i++) {
								newArray[i] = new GroupMemberSilenceInfo();
								input.readMessage(newArray[i]);
								input.readTag();
							}
							newArray[i] = new GroupMemberSilenceInfo();
							input.readMessage(newArray[i]);
							this.memberSilenceInfo = newArray;
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				int i;
            if (this.muteAll != false) {
					output.writeBool(1, this.muteAll);
                }
            if (this.memberSilenceInfo != null && this.memberSilenceInfo.length > 0) {
                for (i = 0; i < this.memberSilenceInfo.length; i++) {
					GroupMemberSilenceInfo element = this.memberSilenceInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
				// The base class part is written after this message's own fields.
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 禁言单个群成员
	 */
	public final static class GroupSettingMemberTempSilence extends MessageNano {

		private volatile static GroupSettingMemberTempSilence[] _emptyArray;

		/**
		 * 禁言或取消禁言
		 */
		public boolean isMute;

		/**
		 * 要禁言的用户
		 */
		public ImBasic.User user;

		/**
		 * 禁言的时间（秒）
		 */
		public int slienceSeconds;

		public GroupSettingMemberTempSilence() {
			clear();
		}

		public static GroupSettingMemberTempSilence[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingMemberTempSilence[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingMemberTempSilence parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingMemberTempSilence().mergeFrom(input);
		}

		public static GroupSettingMemberTempSilence parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingMemberTempSilence(), data);
		}

        
        
        public GroupSettingMemberTempSilence clear() {
			this.isMute = false;
			this.user = null; 
			this.slienceSeconds = 0;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.isMute != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.isMute);
            }
			if (this.user != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, this.user);
            }
			// 0 is the default and is not sent, so a reader sees an unset duration and a zero
			// duration the same way.
			if (this.slienceSeconds != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, this.slienceSeconds);
            }
				return size;
			}

			public GroupSettingMemberTempSilence mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							this.isMute = input.readBool();
							break;
						}
						
						case 18: {
							// A repeated field 2 merges into the existing user instead of
							// replacing it, as protobuf does for embedded messages.
							if (this.user == null) {
								this.user = new ImBasic.User();
							}
							input.readMessage(this.user);
							break;
						}
						
						case 24: {
							// A later tag 24 overwrites an earlier one, so the last value wins.
							this.slienceSeconds = input.readInt32();
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.isMute != false) {
					output.writeBool(1, this.isMute);
                }
            if (this.user != null) {
					output.writeMessage(2, this.user);
                }
            if (this.slienceSeconds != 0) {
					output.writeInt32(3, this.slienceSeconds);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 禁言成员
	 */
	public final static class GroupMemberSilenceInfo extends MessageNano {

		private volatile static GroupMemberSilenceInfo[] _emptyArray;

		/**
		 * 用户信息
		 */
		public ImBasic.User user;

		public GroupMemberSilenceInfo() {
			clear();
		}

		public static GroupMemberSilenceInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupMemberSilenceInfo[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupMemberSilenceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupMemberSilenceInfo().mergeFrom(input);
		}

		public static GroupMemberSilenceInfo parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupMemberSilenceInfo(), data);
		}

        
        
        public GroupMemberSilenceInfo clear() {
			this.user = null; 
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			// The user is field 2, tag 18. This message never reads or writes field 1, so tags 8
			// or 10 go to the default branch and are skipped.
			if (this.user != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, this.user);
            }
				return size;
			}

			public GroupMemberSilenceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 18: {
							if (this.user == null) {
								this.user = new ImBasic.User();
							}
							input.readMessage(this.user);
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.user != null) {
					output.writeMessage(2, this.user);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 邀请权限设置
	 */
	public final static class GroupSettingInvitePermission extends MessageNano {

		private volatile static GroupSettingInvitePermission[] _emptyArray;

		/**
		 * 邀请入群的模式
		 */
		public int invitePermissionType;

		public GroupSettingInvitePermission() {
			clear();
		}

		public static GroupSettingInvitePermission[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingInvitePermission[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingInvitePermission parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingInvitePermission().mergeFrom(input);
		}

		public static GroupSettingInvitePermission parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingInvitePermission(), data);
		}

        
        

        public GroupSettingInvitePermission clear() {
			this.invitePermissionType = 0;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.invitePermissionType != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.invitePermissionType);
            }
				return size;
			}

			public GroupSettingInvitePermission mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							// unknown enum values are ignored
							int value = input.readInt32();
							// Only 0, 1 and 2 are stored. Any other value is dropped, and the
							// field keeps what it held before instead of being reset to 0.
							switch (value) {
							case 0:
							case 1:
							case 2:
								this.invitePermissionType = value;
								break;
								}
								break;
							}
							}
						}
                    }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            // Nothing checks the range on write: any int a caller sets is sent as it is, including
            // values a reader here would drop.
            if (this.invitePermissionType != 0) {
					output.writeInt32(1, this.invitePermissionType);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 加群权限设置
	 */
	public final static class GroupSettingJoinNeedPermission extends MessageNano {

		private volatile static GroupSettingJoinNeedPermission[] _emptyArray;

		/**
		 * 入群权限类型
		 */
		public int joinNeedPermission;

		public GroupSettingJoinNeedPermission() {
			clear();
		}

		public static GroupSettingJoinNeedPermission[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingJoinNeedPermission[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingJoinNeedPermission parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingJoinNeedPermission().mergeFrom(input);
		}

		public static GroupSettingJoinNeedPermission parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingJoinNeedPermission(), data);
		}

        
        

        public GroupSettingJoinNeedPermission clear() {
			this.joinNeedPermission = 0;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.joinNeedPermission != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.joinNeedPermission);
            }
				return size;
			}

			public GroupSettingJoinNeedPermission mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							// unknown enum values are ignored
							int value = input.readInt32();
							// Same rule as for the invite mode: values outside 0 to 2 are ignored
							// and the previous value stays.
							switch (value) {
							case 0:
							case 1:
							case 2:
								this.joinNeedPermission = value;
								break;
								}
								break;
							}
							}
						}
                    }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            // 0 is not sent, so a reader falls back to 0 from clear.
            if (this.joinNeedPermission != 0) {
					output.writeInt32(1, this.joinNeedPermission);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 仅管理员可修改群设置
	 */
	public final static class GroupSettingUpdateOnlyAdmin extends MessageNano {

		private volatile static GroupSettingUpdateOnlyAdmin[] _emptyArray;

		/**
		 * 是否仅允许管理员修改群设置
		 */
		public boolean onlyAdminUpdateSetting;

		public GroupSettingUpdateOnlyAdmin() {
			clear();
		}

		public static GroupSettingUpdateOnlyAdmin[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingUpdateOnlyAdmin[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingUpdateOnlyAdmin parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingUpdateOnlyAdmin().mergeFrom(input);
		}

		public static GroupSettingUpdateOnlyAdmin parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingUpdateOnlyAdmin(), data);
		}

        
        

        public GroupSettingUpdateOnlyAdmin clear() {
			this.onlyAdminUpdateSetting = false;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.onlyAdminUpdateSetting != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.onlyAdminUpdateSetting);
            }
				return size;
			}

			public GroupSettingUpdateOnlyAdmin mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							// Tag 8 is field 1 as a varint. The last occurrence in the input wins.
							this.onlyAdminUpdateSetting = input.readBool();
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.onlyAdminUpdateSetting != false) {
					output.writeBool(1, this.onlyAdminUpdateSetting);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 转移群主权限
	 */
	public final static class GroupSettingAdminTransfer extends MessageNano {

		private volatile static GroupSettingAdminTransfer[] _emptyArray;

		/**
		 * 新群主信息
		 */
		public ImBasic.User newAdmin;

		public GroupSettingAdminTransfer() {
			clear();
		}

		public static GroupSettingAdminTransfer[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingAdminTransfer[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingAdminTransfer parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingAdminTransfer().mergeFrom(input);
		}

		public static GroupSettingAdminTransfer parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingAdminTransfer(), data);
		}

        
        

        public GroupSettingAdminTransfer clear() {
			this.newAdmin = null; 
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.newAdmin != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.newAdmin);
            }
				return size;
			}

			public GroupSettingAdminTransfer mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						// Tag 10 is field 1, length-delimited: (1 << 3) | 2. A repeated occurrence
						// merges into the same newAdmin object.
						case 10: {
							if (this.newAdmin == null) {
								this.newAdmin = new ImBasic.User();
							}
							input.readMessage(this.newAdmin);
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            // A null newAdmin sends nothing, so the receiver cannot tell an unset admin from an
            // empty one.
            if (this.newAdmin != null) {
					output.writeMessage(1, this.newAdmin);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 群介绍设置
	 */
	public final static class GroupSettingDesc extends MessageNano {

		private volatile static GroupSettingDesc[] _emptyArray;

		/**
		 * 介绍内容
		 */
		public String desc;

		/**
		 * 是否需要发送介绍内容的消息
		 */
		public boolean needSendDescMsg;

		/**
		 * 是否@所有人
		 */
		public boolean remindAll;

		public GroupSettingDesc() {
			clear();
		}

		public static GroupSettingDesc[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingDesc[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingDesc parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingDesc().mergeFrom(input);
		}

		public static GroupSettingDesc parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingDesc(), data);
		}

        
        
        public GroupSettingDesc clear() {
			this.desc = "";
			this.needSendDescMsg = false;
			this.remindAll = false;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			// desc must not be null, because equals is called on it here and in writeTo. clear
			// sets it to "", and an empty string is not sent.
			if (!this.desc.equals("")) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.desc);
            }
			if (this.needSendDescMsg != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(2, this.needSendDescMsg);
            }
			if (this.remindAll != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(3, this.remindAll);
            }
				return size;
			}

			public GroupSettingDesc mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 10: {
							// Replaces any earlier value; strings do not merge.
							this.desc = input.readString();
							break;
						}
						
						// Tag 16 is field 2 as a varint: (2 << 3) | 0.
						case 16: {
							this.needSendDescMsg = input.readBool();
							break;
						}
						
						// Tag 24 is field 3 as a varint: (3 << 3) | 0.
						case 24: {
							this.remindAll = input.readBool();
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (!this.desc.equals("")) {
					output.writeString(1, this.desc);
                }
            if (this.needSendDescMsg != false) {
					output.writeBool(2, this.needSendDescMsg);
                }
            if (this.remindAll != false) {
					output.writeBool(3, this.remindAll);
                }
				super.writeTo(output);
			}
			
        }

	

}
