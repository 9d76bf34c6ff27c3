/*
 * Parcelable packet passed between client and service. writeToParcel and the Parcel constructor
 * handle the same seven fields in the same order, and CREATOR rebuilds packets from a Parcel
 * through that constructor. setFragment sets the fragment index and count together. A count above
 * one is what makes the client reassemble the packet.
 */
package com.kwai.chat.kwailink.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One packet of the link: a command with its bytes, numbered by its sequence. A packet too big
 * for one delivery travels as fragments: fragmentIndex of fragmentCount, all with the same seqNo.
 */
public class PacketData implements Parcelable {
    private long seqNo;
    private String command;
    private byte[] data;
    private String subBiz;
    private int averageRTT;
    private int fragmentIndex;
    private int fragmentCount;

    public PacketData() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; any other order would
     * shift every later value.
     */
    protected PacketData(Parcel in) {
        seqNo = in.readLong();
        command = in.readString();
        // createByteArray pairs with writeByteArray, so a null data array comes back as null.
        data = in.createByteArray();
        subBiz = in.readString();
        averageRTT = in.readInt();
        fragmentIndex = in.readInt();
        fragmentCount = in.readInt();
    }

    public static final Creator<PacketData> CREATOR = new Creator<PacketData>() {
        @Override
        public PacketData createFromParcel(Parcel in) {
            return new PacketData(in);
        }

        @Override
        public PacketData[] newArray(int size) {
            return new PacketData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(seqNo);
        dest.writeString(command);
        dest.writeByteArray(data);
        dest.writeString(subBiz);
        dest.writeInt(averageRTT);
        dest.writeInt(fragmentIndex);
        dest.writeInt(fragmentCount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the packet holds no file descriptors.
        return 0;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getSubBiz() {
        return subBiz;
    }

    public void setSubBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public int getAverageRTT() {
        return averageRTT;
    }

    public void setAverageRTT(int averageRTT) {
        this.averageRTT = averageRTT;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public int getFragmentCount() {
        return fragmentCount;
    }

    /**
     * Both values default to 0. needAssembly treats any count of 1 or less as a whole packet.
     */
    public void setFragment(int index, int count) {
        fragmentIndex = index;
        fragmentCount = count;
    }
}
