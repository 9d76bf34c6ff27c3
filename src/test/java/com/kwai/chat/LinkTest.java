/*
 * Exercises the link client and service in one Robolectric process: global init, binding the
 * service through a connector, death reports gated by crash counts, send callbacks across a binder
 * proxy, packet dispatch, account persistence, runtime power-save and fake-connection timers, and
 * the signal layer built on the link. Before each test, setUp initialises the global config,
 * registers the service binder so bindService resolves to it in-process, and logs in. Results are
 * checked through the text that listeners append to a shared event list. The until helper polls a
 * condition while turning the main looper, and offMain runs blocking calls on a worker thread
 * while that looper keeps turning.
 */
package com.kwai.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.kwai.chat.kwailink.IPacketReceiveCallback;
import com.kwai.chat.kwailink.IPushNotifierCallback;
import com.kwai.chat.kwailink.ISendPacketCallback;
import com.kwai.chat.kwailink.IService;
import com.kwai.chat.kwailink.account.KwaiLinkAccountManager;
import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.base.LinkGlobalConfig;
import com.kwai.chat.kwailink.base.RuntimeConfig;
import com.kwai.chat.kwailink.base.RuntimeManager;
import com.kwai.chat.kwailink.client.KwaiLinkServiceConnectedListener;
import com.kwai.chat.kwailink.client.KwaiLinkServiceDiedListener;
import com.kwai.chat.kwailink.client.PacketReceiveListener;
import com.kwai.chat.kwailink.client.SendPacketListener;
import com.kwai.chat.kwailink.client.internal.ClientSendPacketCallback;
import com.kwai.chat.kwailink.client.internal.KwaiLinkServiceConnector;
import com.kwai.chat.kwailink.client.internal.KwaiLinkServiceDeathRecipient;
import com.kwai.chat.kwailink.config.KwaiLinkDefaultServerInfo;
import com.kwai.chat.kwailink.data.ClientAppInfo;
import com.kwai.chat.kwailink.data.LinkLogConfig;
import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.kwailink.data.ZtCommonInfo;
import com.kwai.chat.kwailink.service.KwaiLinkService;
import com.kwai.chat.kwailink.service.KwaiLinkServiceBinder;
import com.kwai.chat.kwailink.session.KwaiLinkPacketDispatcher;
import com.kwai.chat.kwailink.session.SessionManager;
import com.kwai.chat.kwailink.utils.CrashCountUtils;
import com.kwai.chat.sdk.signal.ClientUserInfo;
import com.kwai.chat.sdk.signal.KwaiSignalDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalListener;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.chat.sdk.utils.Supplier;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import linkserver.LinkServer;

/**
 * NAME_ASCENDING runs the tests in the order of their job numbers; job9ARecreated runs before
 * job9Pushes because uppercase A sorts before P.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LinkTest {
    /**
     * Builds the ComponentName that setUp maps to the binder and that job2 later marks unbindable.
     */
    private static final String SERVICE = "com.kwai.chat.kwailink.service.KwaiLinkService";
    private Application app;
    /**
     * Listeners append from binder and worker threads while the test thread reads the list, hence
     * the copy-on-write list; many assertions compare the whole toString, so both order and exact
     * wording matter.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * job1 checks this exact instance with assertSame, and startSignals hands the same object to
     * the signal manager.
     */
    private final ClientAppInfo appInfo = new ClientAppInfo(7, "org.cocos2dx.javascript", "1.0");

    /**
     * Produces "response <seq> <text>" and "failed <code> <msg>", the exact strings that job4 and
     * job8 match.
     */
    private final SendPacketListener sendListener = new SendPacketListener() {
        public void onResponse(PacketData packet) {
            events.add("response " + packet.getSeqNo() + " " + new String(packet.getData()));
        }

        public void onFailed(int errorCode, String errorMsg) {
            events.add("failed " + errorCode + " " + errorMsg);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        KwaiLinkGlobal.init(new LinkGlobalConfig(app, app.getPackageName()), appInfo, new ZtCommonInfo("game", "d1"),
                new KwaiLinkDefaultServerInfo(Collections.singletonList("127.0.0.1:6000"), "backup"),
                new LinkLogConfig(LinkLogConfig.LEVEL_VERBOSE), new RuntimeConfig(true));
        // Creates the service, running its onCreate, before its binder is registered for binding.
        Robolectric.setupService(KwaiLinkService.class);
        // Maps bindService for this component to the binder singleton, so a connector receives the
        // very object job2 compares with assertSame.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SERVICE), KwaiLinkServiceBinder.getInstance());
        // nanoTime in the token gives every test a distinct service token.
        KwaiLinkAccountManager.getInstance().login("42", "st-" + System.nanoTime(), "ss");
    }

    /**
     * Polls for at most 10000 ms; each round turns the main looper so posted work runs, then
     * sleeps 5 ms. The condition is checked before any idling, so one that is already true returns
     * at once, and a timeout fails with the events gathered so far.
     */
    private void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out: " + events, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private void waitFor(final String event) throws Exception {
        until(new Callable<Boolean>() {
            public Boolean call() {
                // Requires an element equal to the event; job8 uses toString().contains when only
                // part of the text is known.
                return events.contains(event);
            }
        });
    }

    /** Runs the call on a worker thread while the main looper turns, as a client thread would. */
    private <T> T offMain(Callable<T> call) throws Exception {
        // While the worker runs, until keeps the main looper turning, so a call that waits on a
        // main-thread callback can complete; task.get rethrows the call's exception wrapped in
        // ExecutionException.
        final FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        until(new Callable<Boolean>() {
            public Boolean call() {
                return task.isDone();
            }
        });
        return task.get();
    }

    private static PacketData packet(long seq, String command, byte[] data) {
        // Only seq, command and data are set; fragment info and sub-business stay at their
        // defaults unless a test adds them.
        PacketData packet = new PacketData();
        packet.setSeqNo(seq);
        packet.setCommand(command);
        packet.setData(data);
        return packet;
    }

    @Test
    public void job1GlobalInitNumbersAndTellsTheServiceTheAppId() {
        // 7 is the app id carried by appInfo into init.
        assertEquals(7, KwaiLinkGlobal.getAppId());
        assertSame(appInfo, KwaiLinkGlobal.getClientAppInfo());
        // Two calls in a row must yield different numbers, so every call hands out a new sequence.
        assertNotEquals(KwaiLinkGlobal.getSequence(), KwaiLinkGlobal.getSequence());
        assertTrue(KwaiLinkGlobal.isMainProcess());
        // Setting the id globally must reach the service binder, read back through its getAppId.
        KwaiLinkGlobal.setAppId(9);
        assertEquals(9, KwaiLinkServiceBinder.getInstance().getAppId());
    }

    @Test
    public void job2ConnectorBindsTheServiceOrGivesUp() throws Exception {
        // The null third argument means this connector has no death listener.
        final KwaiLinkServiceConnector connector = new KwaiLinkServiceConnector(app, new KwaiLinkServiceConnectedListener() {
            public void onKwaiLinkServiceConnected() {
                events.add("connected");
            }
        }, null);
        // getRemoteService runs on a worker because the binding is completed by a callback on the
        // main looper, which offMain keeps turning.
        IService service = offMain(new Callable<IService>() {
            public IService call() {
                return connector.getRemoteService();
            }
        });
        assertSame(KwaiLinkServiceBinder.getInstance(), service);
        assertEquals("[connected]", events.toString());
        // The service lives in this process, so its pid equals our own.
        assertEquals(Process.myPid(), connector.getServicePid());

        // Once binding is refused, a fresh connector must return null within until's 10 second
        // limit.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, SERVICE));
        final KwaiLinkServiceConnector none = new KwaiLinkServiceConnector(app, null, null);
        assertNull(offMain(new Callable<IService>() {
            public IService call() {
                return none.getRemoteService();
            }
        }));
    }

    @Test
    public void job3DeathIsToldUntilTheFourthCrashOfTheDay() {
        KwaiLinkServiceDeathRecipient recipient = new KwaiLinkServiceDeathRecipient(new KwaiLinkServiceDiedListener() {
            public void onKwaiLinkServiceDied() {
                events.add("died");
            }
        });
        // After three crashes today, binderDied is still reported; after the fourth it is not, so
        // the list holds a single "died".
        for (int crash = 0; crash < 3; crash++) {
            CrashCountUtils.increaseTodayCrashCount();
        }
        recipient.binderDied();
        CrashCountUtils.increaseTodayCrashCount();
        recipient.binderDied();
        assertEquals("[died]", events.toString());
    }

    @Test
    public void job4SendResultsReachTheListenerLocallyAndThroughTheProxyAndFragmentsAssemble() throws Exception {
        // Calling onResponse directly exercises the local, in-process path.
        final ClientSendPacketCallback callback = new ClientSendPacketCallback(sendListener);
        callback.onResponse(packet(1, "c", "one".getBytes()));
        // This Binder has no attached interface, so asInterface returns a proxy; each proxy call
        // is written to a Parcel and replayed through the callback's onTransact.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return callback.onTransact(code, data, reply, flags);
            }
        };
        ISendPacketCallback proxy = ISendPacketCallback.Stub.asInterface(remote);
        assertFalse(proxy instanceof ClientSendPacketCallback);
        proxy.onResponse(packet(2, "c", "two".getBytes()));
        proxy.onFailed(-1, "timeout");

        // Both pieces share seq 3 with indexes 0 and 1 of 2; the second arrives first through the
        // proxy and the first arrives locally, yet one "response 3 fragment" is expected, joined
        // by index regardless of order or path.
        PacketData first = packet(3, "c", "fra".getBytes());
        first.setFragment(0, 2);
        PacketData second = packet(3, "c", "gment".getBytes());
        second.setFragment(1, 2);
        proxy.onResponse(second);
        callback.onResponse(first);
        assertEquals("[response 1 one, response 2 two, failed -1 timeout, response 3 fragment]", events.toString());
    }

    @Test
    public void job5DispatchRenumbersStampsRttBroadcastsWithoutCallbackAndNotifiesPushesAsText() throws Exception {
        KwaiLinkPacketDispatcher dispatcher = KwaiLinkPacketDispatcher.getInstance();
        // This callback throws as if the client had died; the dispatcher must still deliver the
        // packet, here as a broadcast.
        dispatcher.setCallback(new IPacketReceiveCallback.Stub() {
            public void onReceive(List<PacketData> packets) throws RemoteException {
                events.add("dead callback");
                throw new RemoteException("dead");
            }
        });
        dispatcher.dispatchPacket(packet(0, "Game.Msg", "a".getBytes()));
        // Dispatch is asynchronous, so the test waits for the broadcast before reading it.
        until(new Callable<Boolean>() {
            public Boolean call() {
                return !shadowOf(app).getBroadcastIntents().isEmpty();
            }
        });
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.kwai.chat.kwailink.ACTION_DISPATCH_MSG", broadcast.getAction());

        dispatcher.setCallback(new IPacketReceiveCallback.Stub() {
            public void onReceive(List<PacketData> packets) {
                for (PacketData p : packets) {
                    // A packet sent with seq 0 must arrive with a negative seq and a non-negative
                    // average RTT.
                    events.add("packet " + (p.getSeqNo() < 0) + " rtt " + (p.getAverageRTT() >= 0) + " " + p.getCommand());
                }
            }
        });
        dispatcher.dispatchPacket(packet(0, "Game.Msg", "b".getBytes()));
        waitFor("packet true rtt true Game.Msg");

        dispatcher.setPushNotifierCallback(new IPushNotifierCallback.Stub() {
            public void onPushNotifier(String message) {
                events.add("notice " + message);
            }
        });
        // A Push.Notifier packet goes to the push notifier callback, its bytes decoded as the text
        // "hello".
        dispatcher.dispatchPacket(packet(5, "Push.Notifier", "hello".getBytes("UTF-8")));
        waitFor("notice hello");
    }

    @Test
    public void job6AccountSurvivesANewManagerAndLogoffClearsIt() throws Exception {
        KwaiLinkAccountManager.getInstance().login("1234", "token-a", "sec");
        // Clearing the private singleton forces getInstance to build a new manager, which must
        // still report user 1234, the service token and the security bytes.
        Field instance = KwaiLinkAccountManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        KwaiLinkAccountManager again = KwaiLinkAccountManager.getInstance();
        assertEquals(1234L, again.getUserId());
        assertTrue(again.hasServiceToken());
        assertArrayEquals("sec".getBytes(), again.getSSecurityByteArray());
        // After logoff and another reset, a fresh manager has no current account and the session
        // manager reports logoff.
        again.logoff();
        instance.set(null, null);
        assertNull(KwaiLinkAccountManager.getInstance().getCurrentAccount());
        assertTrue(SessionManager.getInstance().isLogoff());
    }

    @Test
    public void job7BackgroundReachesPowerSaveAndSilenceTriggersTheFakeConnectionCheck() throws Exception {
        // the link's init hands over its runtime config (power save on, after 5 minutes) on a worker
        until(new Callable<Boolean>() {
            public Boolean call() {
                return RuntimeManager.isEnablePowerSave();
            }
        });
        // 290000 ms in the background is not yet enough for power save; 30000 ms more, 320000 in
        // all, reaches the power-save state, read from the private sCurrentState field.
        RuntimeManager.setBackground(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(290000));
        assertFalse(RuntimeManager.isPowerSave());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30000));
        Field state = RuntimeManager.class.getDeclaredField("sCurrentState");
        state.setAccessible(true);
        assertTrue(((RuntimeManager.RuntimeState) state.get(null)).isPowerSaveState());
        // Returns to the foreground so the fake-connection check below starts outside background
        // mode.
        RuntimeManager.setBackground(false);

        // With a 10000 ms window, data received at 9000 ms restarts the silence count, so 1000 ms
        // later no reconnect has happened.
        int reconnects = SessionManager.getInstance().getReconnectCount();
        RuntimeManager.setCheckFakeConnection(true, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        RuntimeManager.updateLastReceivedDataTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(reconnects, SessionManager.getInstance().getReconnectCount());
        // Turning the check off and on again starts a fresh window; 10000 ms with no data then
        // adds exactly one reconnect.
        RuntimeManager.setCheckFakeConnection(false, 0);
        RuntimeManager.setCheckFakeConnection(true, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(reconnects + 1, SessionManager.getInstance().getReconnectCount());
        RuntimeManager.setCheckFakeConnection(false, 0);
    }

    private KwaiSignalManager startSignals() throws Exception {
        // The suppliers give user "u42" and the shared appInfo; service() is then called off the
        // main thread so the binding is complete before the manager is returned.
        final KwaiSignalManager manager = KwaiSignalManager.init(app, new Supplier<ClientUserInfo>() {
            public ClientUserInfo get() {
                return new ClientUserInfo("u42");
            }
        }, new Supplier<ClientAppInfo>() {
            public ClientAppInfo get() {
                return appInfo;
            }
        });
        offMain(new Callable<IService>() {
            public IService call() {
                return manager.service();
            }
        });
        return manager;
    }

    @Test
    public void job8SignalsReachTheirListenerAndSendsGoThroughTheLink() throws Exception {
        startSignals();
        final KwaiSignalDispatcher dispatcher = KwaiSignalManager.getDispatcher(null);
        dispatcher.registerSignalListener(new KwaiSignalListener() {
            public void onSignalReceive(String uid, String command, byte[] body) {
                events.add(uid + " " + command + " " + new String(body));
            }
        }, "Game.Signal");
        // A server push for Game.Signal must reach the listener registered for that command, with
        // the uid from the user supplier.
        LinkServer.get().push(packet(11, "Game.Signal", "go".getBytes()));
        waitFor("u42 Game.Signal go");

        PacketData echo = offMain(new Callable<PacketData>() {
            public PacketData call() {
                // The server echoes the body, so the reply carries "ping".
                return dispatcher.sendSync("Game.Echo", "ping".getBytes());
            }
        });
        assertEquals("ping", new String(echo.getData()));
        // With 5000 ms latency and a 100 ms timeout, sendSync must return null well before the
        // reply could arrive; the latency is reset before the assertions so a failing one cannot
        // leave the delay in place.
        LinkServer.get().setLatency(5000);
        long start = System.currentTimeMillis();
        PacketData late = offMain(new Callable<PacketData>() {
            public PacketData call() {
                return dispatcher.sendSync("Game.Echo", "late".getBytes(), 100);
            }
        });
        LinkServer.get().setLatency(0);
        assertNull(late);
        assertTrue(System.currentTimeMillis() - start < 5000);
        offMain(new Callable<Object>() {
            public Object call() {
                // The reply comes later as "response <seq> pong"; the seq is not known here, so
                // the wait matches on a substring.
                dispatcher.sendAsync("Game.Echo", "pong".getBytes(), 1000, sendListener);
                return null;
            }
        });
        until(new Callable<Boolean>() {
            public Boolean call() {
                return events.toString().contains(" pong");
            }
        });
        // The last request the server recorded must be the Game.Echo send.
        assertEquals("Game.Echo", LinkServer.get().requests().get(LinkServer.get().requests().size() - 1).getCommand());
    }

    @Test
    public void job9PushesReachTheirOwnSubBusinessWholeAndOnce() throws Exception {
        KwaiSignalManager manager = startSignals();
        // Each sub-business dispatcher gets its own listener, which logs its name, the command and
        // the data length.
        for (final String subBiz : new String[]{"lobby", "guild"}) {
            KwaiSignalManager.getDispatcher(subBiz).setPushPacketListener(new PacketReceiveListener() {
                public void onReceive(List<PacketData> packets) {
                    for (PacketData p : packets) {
                        events.add(subBiz + " " + p.getCommand() + " " + p.getData().length);
                    }
                }
            });
        }
        PacketData lobby = packet(-1, "Lobby.Push", new byte[1]);
        lobby.setSubBiz("lobby");
        PacketData guild = packet(-2, "Guild.Push", new byte[2]);
        guild.setSubBiz("guild");
        // Feeding packets straight to the manager must route each only to its own sub-business, in
        // order: lengths 1 and 2.
        manager.onReceive(Arrays.asList(lobby, guild));
        assertEquals("[lobby Lobby.Push 1, guild Guild.Push 2]", events.toString());

        // pushes over the fragment size come through the link in pieces and reach JS whole
        events.clear();
        KwaiSignalManager.getDispatcher(null).registerSignalListener(new KwaiSignalListener() {
            public void onSignalReceive(String uid, String command, byte[] body) {
                events.add("signal " + command + " " + body.length);
            }
        }, "Game.Big");
        // 300000 and 280000 bytes are each expected once and whole; a list size of 2 shows there
        // were no duplicate or partial deliveries.
        LinkServer.get().push(packet(12, "Game.Big", new byte[300000]));
        PacketData big = packet(13, "Lobby.Big", new byte[280000]);
        big.setSubBiz("lobby");
        LinkServer.get().push(big);
        waitFor("lobby Lobby.Big 280000");
        waitFor("signal Game.Big 300000");
        assertEquals(events.toString(), 2, events.size());
    }

    @Test
    public void job9ARecreatedServiceCountsACrashOnce() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Clearing the default handler lets the service install its own; the previous one is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            // The service is created, destroyed and created again, yet one uncaught exception must
            // raise today's crash count by exactly one.
            Robolectric.buildService(KwaiLinkService.class).create().destroy();
            Robolectric.buildService(KwaiLinkService.class).create();
            // With no crash record for today, the baseline is 0.
            int count = CrashCountUtils.getTodayCrashInfo() == null ? 0 : CrashCountUtils.getTodayCrashInfo().getCount();
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
            assertEquals(count + 1, CrashCountUtils.getTodayCrashInfo().getCount());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
