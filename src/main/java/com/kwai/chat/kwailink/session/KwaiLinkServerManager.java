/*
 * Builds the ordered list of server endpoints used for connection attempts and hands them out one
 * at a time. reset collects recent TCP servers, shuffled optimum servers, a backup host and
 * shuffled backup IPs from KwaiLinkIpInfoManager, gives each a random port from the available
 * ports, and merges the last three groups into the run-horse list without IP/protocol duplicates.
 * It returns either the recent servers or a first batch from that list, and getNextRunHorseProfile
 * continues after that batch, so reset has to run first. save records a server as the recent QUIC
 * or TCP server.
 */
package com.kwai.chat.kwailink.session;

import android.text.TextUtils;

import com.kwai.chat.kwailink.config.KwaiLinkIpInfoManager;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;
import com.kwai.chat.kwailink.dns.DomainManager;
import com.kwai.chat.kwailink.os.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class KwaiLinkServerManager {

  private static final String TAG = "LinkSerMgr";

  /**
   * Rebuilt by every reset call.
   */
  private List<ServerProfile> mRunHorseServerList = null;
  /**
   * Position of the next profile to hand out; reset sets it to the size of the first batch.
   */
  private int mRunHorseServerListIndex = 0;

  /**
   * Zero or negative means no cap on how many profiles are handed out.
   */
  private int mRunHorseServerIpLimitCount = 0;

  /**
   * Example: 3 ports, 8 servers and a limit of 2 give 2; with a limit of 0 they give 3.
   */
  private static int getRealSessionCount(int portCount, int ipCount, int ipLimitCount) {
    if (ipLimitCount > 0) {
      return Math.min(Math.min(portCount, ipCount), ipLimitCount);
    } else {
      return Math.min(portCount, ipCount);
    }
  }

  /**
   * Removes from source, in place, each entry whose IP and protocol match a destination entry.
   * Null source entries are kept, and destination entries with an empty IP never match. Returns
   * true if anything was removed.
   */
  private boolean removeAllWithMatchedIPAndProtocol(List<ServerProfile> source, List<ServerProfile> destination) {
    boolean removeAny = false;
    if (destination != null && !destination.isEmpty() && source != null && !source.isEmpty()) {
      for (Iterator<ServerProfile> iter = source.iterator(); iter.hasNext(); ) {
        ServerProfile info = iter.next();
        if (info == null)
          continue;

        for (ServerProfile destInfo : destination) {
          if (destInfo != null && !TextUtils.isEmpty(destInfo.getServerIP())) {
            if (destInfo.getServerIP().equals(info.getServerIP()) && destInfo.getProtocol() == info.getProtocol()) {
              iter.remove();
              removeAny = true;
              break;
            }
          }
        }
      }
    }
    return removeAny;
  }

  /**
   * Returns null when the network is down, the limit is reached or the list is exhausted. Example:
   * with a limit of 4 and an index of 2 after reset, entries 2 and 3 are returned, then null.
   */
  public ServerProfile getNextRunHorseProfile() {
    ServerProfile prof = null;

    if (Device.Network.isAvailable()) {
      if (mRunHorseServerIpLimitCount <= 0 || mRunHorseServerListIndex < mRunHorseServerIpLimitCount) {
        if (mRunHorseServerListIndex < mRunHorseServerList.size()) {
          prof = mRunHorseServerList.get(mRunHorseServerListIndex++);
        } else {
          KwaiLinkLog.e(TAG, "getNextRunHorseProfile, mRunHorseServerList run out!!!");
        }
      } else {
        KwaiLinkLog.e(TAG, "getNextRunHorseProfile, mRunHorseServerIpLimitCount exceeded!!!");
      }
    } else {
      KwaiLinkLog.e(TAG, "getNextRunHorseProfile, Network is not available!!!");
    }
    return prof;
  }

  public ServerProfile[] reset(boolean background) {
    int[] portList = KwaiLinkIpInfoManager.getInstance().getAvailablePorts();

    List<ServerProfile> recentlyTcpServers = new ArrayList<>();
    RecentlyServerData recentlyServerData = KwaiLinkIpInfoManager.getInstance().getRecentlyTcpServerList();
    if ((recentlyServerData != null) && (recentlyServerData.getRecentlyServers() != null)) {
      recentlyTcpServers.addAll(recentlyServerData.getRecentlyServers());
    }
    for (ServerProfile server : recentlyTcpServers) {
      // Math.random() is in [0,1), so the index falls in 0..length-1.
      server.setServerPort(portList[(int) (Math.random() * portList.length)]);
    }
    KwaiLinkLog.i(TAG, "recentlyTcpServers size = " + recentlyTcpServers.size());

    boolean removeAny = false;
    List<ServerProfile> optimumTcpServers = new ArrayList<>();
    OptimumServerData optimumServerData = KwaiLinkIpInfoManager.getInstance().getOptimumTcpServerList();
    if ((optimumServerData != null) && (optimumServerData.getOptimumServers() != null)) {
      optimumTcpServers.addAll(optimumServerData.getOptimumServers());
      // True only when an optimum server shares IP and protocol with a recent one; that optimum
      // entry is also removed so it is not listed twice.
      removeAny = removeAllWithMatchedIPAndProtocol(optimumTcpServers, recentlyTcpServers);
      Collections.shuffle(optimumTcpServers);
      for (ServerProfile server : optimumTcpServers) {
        server.setServerPort(portList[(int) (Math.random() * portList.length)]);
      }
    }
    KwaiLinkLog.i(TAG, "optimumTcpServers size = " + optimumTcpServers.size());

    List<ServerProfile> backupHostServers = new ArrayList<>();
    String backupHost = KwaiLinkIpInfoManager.getInstance().getBackupHost();
    if (!TextUtils.isEmpty(backupHost)) {
      int port = portList[(int) (Math.random() * portList.length)];
      backupHostServers.add(new ServerProfile(backupHost, port, 1, 4));
    }
    KwaiLinkLog.i(TAG, "backupHostServers size = " + backupHostServers.size());

    List<ServerProfile> backupIPServers = new ArrayList<>();
    List<ServerProfile> backupList = KwaiLinkIpInfoManager.getInstance().getBackupServerList();
    if (backupList != null) {
      backupIPServers.addAll(backupList);
      Collections.shuffle(backupIPServers);
      for (ServerProfile server : backupIPServers) {
        server.setServerPort(portList[(int) (Math.random() * portList.length)]);
      }
    }
    KwaiLinkLog.i(TAG, "backupIPServers size = " + backupIPServers.size());

    mRunHorseServerList = new ArrayList<>();
    mRunHorseServerListIndex = 0;
    mRunHorseServerList.addAll(optimumTcpServers);
    // Order is optimum, backup host, then backup IPs, and an entry in a later group is dropped
    // when its IP and protocol are already listed.
    removeAllWithMatchedIPAndProtocol(backupHostServers, mRunHorseServerList);
    mRunHorseServerList.addAll(backupHostServers);
    removeAllWithMatchedIPAndProtocol(backupIPServers, mRunHorseServerList);
    mRunHorseServerList.addAll(backupIPServers);

    // 最近连接过的tcp服务器在优选列表中时，直接使用最近的服务器
    List<ServerProfile> recentServers = new ArrayList<>();
    // The recent servers are returned only when one of them was also an optimum server; otherwise
    // they are ignored.
    if (removeAny) {
      recentServers.addAll(recentlyTcpServers);

      for (ServerProfile server : recentlyTcpServers) {
        KwaiLinkLog.i(TAG, "reset isBackgroud = " + background + ",has recently tcp server" + server);
      }
    }

    if (recentServers.size() > 0) {

      return recentServers.toArray(new ServerProfile[0]);
    } else {
      // Example: 2 ports, 5 servers and no limit return entries 0 and 1, and later
      // getNextRunHorseProfile calls return entries 2 to 4.
      mRunHorseServerListIndex = getRealSessionCount(portList.length, mRunHorseServerList.size(), mRunHorseServerIpLimitCount);
      for (int i = 0; i < mRunHorseServerListIndex; i++) {
        KwaiLinkLog.i(TAG, "reset isBackgroud = " + background + ",has no recently quic or tcp server, so try" + mRunHorseServerListIndex + ",server No." + i + ":" + mRunHorseServerList.get(i));
      }

      return mRunHorseServerList.subList(0, mRunHorseServerListIndex).toArray(new ServerProfile[0]);
    }
  }

  public void setRunHorseServerIpLimitCount(int count) {
    mRunHorseServerIpLimitCount = count;
  }

  /**
   * Replaces the IP with the DNS lookup result and sets server type 3 before checking the
   * protocol, so the profile is changed even when false is returned. Returns false for null or for
   * a protocol other than 1 or 3.
   */
  public boolean save(ServerProfile profile) {
    if (profile == null) {
      return false;
    }

    // 从dns中查询ip
    profile.setServerIP(DomainManager.getInstance().queryDomainIP(profile.getServerIP()));
    profile.setServerType(3);

    // 协议 3: quic, 1: tcp
    if (profile.getProtocol() == 3) {
      KwaiLinkLog.i(TAG, "Update recently quic server");
      KwaiLinkIpInfoManager.getInstance().setRecentlyQuicServers(Collections.singletonList(profile));
    } else if (profile.getProtocol() == 1) {
      KwaiLinkLog.i(TAG, "Update recently tcp server");
      KwaiLinkIpInfoManager.getInstance().setRecentlyTcpServers(Collections.singletonList(profile));
    } else {
      KwaiLinkLog.i(TAG, "Unknown recent server protocol type");
      return false;
    }
    return true;
  }
}
