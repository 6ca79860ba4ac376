/*
 * A single tagged action object bundles many unrelated deferred operations, and its run method
 * picks one by the kind byte. Each branch casts target to the type that kind expects. It then
 * either performs a side effect and returns Unit.INSTANCE, or returns a computed value such as an
 * id string, a bundle or a presenter. The largest branch, kind 24, builds a list of classpath
 * roots. It turns directory URLs straight into references, and it opens each jar named by a
 * manifest URL and parses its zip central directory into an ArchiveFileSystem. Every throwable
 * from a branch leaves run unchanged, checked exceptions included.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import d.i.v.a.activities.PremiumActivity;
import d.i.v.a.activities.RemoteActivityHi;
import d.i.v.a.activities.RemoteActivityLW;
import d.i.v.a.activities.RemoteActivityRoku;
import d.i.v.a.activities.RemoteActivity_RF;
import d.i.v.a.activities.RemoteActivity_RP;
import d.i.v.a.activities.RemoteActivity_RS;
import d.i.v.a.activities.RemoteActivity_RV;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Each instance is one deferred action. The constructor pairs a target with a kind, and run later
 * decides from kind how to cast the target and what to do with it. A kind paired with a target of
 * another type therefore fails with ClassCastException only when run is called.
 */
public final class SuccessCallback implements Action2 {
    /**
     * Selects the branch of run. Values 0 through 28 have their own cases, and any other byte,
     * negative ones included, falls to the default branch that refreshes a ModelHolder.
     */
    public final byte kind;
    /**
     * Receiver of the action; its expected type depends entirely on kind, and run reads it but
     * never replaces it.
     */
    public final Object target;

    public SuccessCallback(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Returns Unit.INSTANCE for branches that act only by side effect, and a real value (a string,
     * bundle, presenter, list of roots) for the others.
     */
    @Override // unnamed.Action2
    public final Object run() {
        try {
            byte kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    ManagedValuesHolder managedValuesHolder = (ManagedValuesHolder) ((StoreHolder) target).store.value;
                    // Once the holder is finished, entering is skipped entirely, so a late call
                    // does nothing.
                    if (!managedValuesHolder.finished) {
                        // A second entry is only reported, not refused: onEnter still runs again
                        // below and entered stays true.
                        if (managedValuesHolder.entered) {
                            ErrorLog.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        managedValuesHolder.onEnter();
                        // Set only after onEnter returns, so if onEnter throws, entered stays
                        // false and a retry is still treated as a first entry.
                        managedValuesHolder.entered = true;
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    ((PermissionRequester) target).request("android.permission.ACCESS_LOCAL_NETWORK", null);
                    return Unit.INSTANCE;
                case 2:
                    ((ControllerHolder) target).controller.trigger();
                    return Unit.INSTANCE;
                case 3:
                    return ((ValueBox) target).value;
                case 4:
                    return ((SessionSource) target).obtain();
                case 5:
                    return new PowerSwitchPresenter((BackCallbackHandler) target);
                case 6:
                    // The fraction from the size source selects a value between 24 and 16, which
                    // becomes the comparer's value.
                    return new FloatComparer(TypeResolver.lerp(24.0f, 16.0f, ((SizeSource) target).fraction()));
                case 7: {
                    // The PIN error is shown only while a pairing request is pending; with none,
                    // the failure is dropped without any report.
                    PairingCallback pairingCallback = ((PhilipsTvController) target).pendingRequest;
                    if (pairingCallback != null) {
                        pairingCallback.showError("Could not send the PIN — please try again.");
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    ((PairingCallback) target).showError("Could not start pairing — please try again.");
                    return Unit.INSTANCE;
                case 9:
                    ((PairingListener) target).onResult(PingResult.UNREACHABLE);
                    return Unit.INSTANCE;
                case 10:
                    return ItemList2.snapshot((ItemList2) target);
                case 11: {
                    PremiumActivity premiumActivity = (PremiumActivity) target;
                    int defaultCode = PremiumActivity.DEFAULT_CODE;
                    ClickFeedback.logPaywallAction("dismiss", null);
                    premiumActivity.finish();
                    return Unit.INSTANCE;
                }
                case 12: {
                    ((IdGenerator2) target).getClass();
                    UUID uuid = UUID.randomUUID();
                    String text = uuid.toString();
                    return text;
                }
                case 13:
                    Notifier.dispatch((Listener4) target);
                    return Unit.INSTANCE;
                case 14: {
                    CallFactory callFactory = ((LayoutNode2) target).factory;
                    callFactory.update();
                    return Unit.INSTANCE;
                }
                case 15: {
                    PositionDispatcher positionDispatcher = (PositionDispatcher) target;
                    // Cleared before dispatch rather than after, so a value stored in pending
                    // during dispatch survives this call.
                    positionDispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally keeps beginSection and endSection paired even when dispatch
                    // throws.
                    try {
                        positionDispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Kinds 16 through 22 differ only in the activity type they cast to; each just
                    // finishes that activity and returns Unit.INSTANCE.
                    RemoteActivityHi remoteActivityHi = (RemoteActivityHi) target;
                    int defaultCode = RemoteActivityHi.DEFAULT_CODE;
                    remoteActivityHi.finish();
                    return Unit.INSTANCE;
                }
                case 17: {
                    RemoteActivityLW remoteActivityLW = (RemoteActivityLW) target;
                    int defaultCode = RemoteActivityLW.DEFAULT_CODE;
                    remoteActivityLW.finish();
                    return Unit.INSTANCE;
                }
                case 18: {
                    RemoteActivityRoku remoteActivityRoku = (RemoteActivityRoku) target;
                    int defaultCode = RemoteActivityRoku.DEFAULT_CODE;
                    remoteActivityRoku.finish();
                    return Unit.INSTANCE;
                }
                case 19: {
                    RemoteActivity_RF remoteActivity_RF = (RemoteActivity_RF) target;
                    int noFlag = RemoteActivity_RF.NO_FLAG;
                    remoteActivity_RF.finish();
                    return Unit.INSTANCE;
                }
                case 20: {
                    RemoteActivity_RP remoteActivity_RP = (RemoteActivity_RP) target;
                    int noFlag = RemoteActivity_RP.NO_FLAG;
                    remoteActivity_RP.finish();
                    return Unit.INSTANCE;
                }
                case 21: {
                    RemoteActivity_RS remoteActivity_RS = (RemoteActivity_RS) target;
                    int noFlag = RemoteActivity_RS.NO_FLAG;
                    remoteActivity_RS.finish();
                    return Unit.INSTANCE;
                }
                case 22: {
                    RemoteActivity_RV remoteActivity_RV = (RemoteActivity_RV) target;
                    int noFlag = RemoteActivity_RV.NO_FLAG;
                    remoteActivity_RV.finish();
                    return Unit.INSTANCE;
                }
                case 23:
                    FlowCollector2.drain((FlowCollector2) target);
                    return Unit.INSTANCE;
                case 24: {
                    // Classpath roots: plain directories, then jars found through their manifests.
                    ClassPathLoader classPathLoader = (ClassPathLoader) target;
                    // Every root built below shares this one fileSystemBase, whether it is a
                    // directory or an archive.
                    ClassLoader classLoader = classPathLoader.classLoader;
                    FileSystemBase fileSystemBase = classPathLoader.fileSystem;
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList<URL> list = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    for (URL it : list) {
                        ZipEntryRef directoryRef = null;
                        // Only URLs with the file protocol become roots here; any other URL leaves
                        // directoryRef null and is dropped by the check below.
                        if (Checks.areEqual(it.getProtocol(), "file")) {
                            String separator = FsPath.SEPARATOR;
                            // toURI converts the URL before a File is made; a URL that is not a
                            // valid URI throws URISyntaxException, which run rethrows unchanged.
                            FsPath directoryPath = PathFactory.fromFile(new File(it.toURI()));
                            directoryRef = new ZipEntryRef(fileSystemBase, directoryPath);
                        }
                        if (directoryRef != null) {
                            arrayList.add(directoryRef);
                        }
                    }
                    // Every manifest the loader can see is listed, and each one in a jar on the
                    // local file system contributes one archive root.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> list2 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    for (URL it2 : list2) {
                        String url = it2.toString();
                        ZipEntryRef zipEntryRef = null;
                        if (StringTests.startsWith(url, "jar:file:", false)) {
                            int separatorIndex = StringMatcher.indexOf(url, 6, "!");
                            // A jar URL without a "!" cannot name an archive path, so it is
                            // skipped and adds no root.
                            if (separatorIndex != -1) {
                                String separator = FsPath.SEPARATOR;
                                // substring(4, separatorIndex) drops the leading "jar:" and
                                // everything from the "!". For example,
                                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF becomes
                                // file:/libs/a.jar, which URI.create and File turn into the
                                // archive's path.
                                FsPath zipPath = PathFactory.fromFile(new File(URI.create(url.substring(4, separatorIndex))));
                                // The handle is closed on both paths below: on failure with any
                                // close error suppressed into the original, and on success with
                                // close errors ignored.
                                RandomAccessHandle handle = fileSystemBase.openForReading(zipPath);
                                ArchiveFileSystem archive;
                                try {
                                    long fileSize = handle.size();
                                    // The end-of-central-directory record is at least 22 bytes
                                    // long, so this is the latest offset it can start at, and a
                                    // shorter file cannot be a zip.
                                    long scanOffset = fileSize - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The record may be followed by a comment of up to 65535
                                    // bytes, so the scan goes no further back than this bound,
                                    // clamped at 0 for small files. For a 100-byte file, the scan
                                    // runs from offset 78 down to 0.
                                    long stopOffset = Math.max(fileSize - 65558L, 0L);
                                    // Scan backwards for the end of central directory record.
                                    ByteReader eocdReader;
                                    int diskNumber;
                                    int directoryDisk;
                                    long entryCount;
                                    short totalEntries;
                                    while (true) {
                                        eocdReader = new ByteReader(handle.source(scanOffset));
                                        try {
                                            // When the signature matches, the four 16-bit fields
                                            // after it are read in order, and masking with 0xffff
                                            // makes them unsigned. totalEntries keeps its raw
                                            // short and is masked only when compared.
                                            if (eocdReader.readIntLe() == 101010256) {
                                                diskNumber = eocdReader.readShortLe() & 0xffff;
                                                directoryDisk = eocdReader.readShortLe() & 0xffff;
                                                entryCount = eocdReader.readShortLe() & 0xffff;
                                                totalEntries = eocdReader.readShortLe();
                                                break;
                                            }
                                        } catch (Throwable e) {
                                            eocdReader.close();
                                            throw e;
                                        }
                                        // Each position that does not match closes its reader
                                        // before moving one byte back, so at most one reader is
                                        // open during the scan.
                                        eocdReader.close();
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    DirectoryEnd directoryEnd;
                                    int commentLength;
                                    try {
                                        // Entries on this disk must equal the total, and both disk
                                        // numbers must be 0; any other combination means a
                                        // multi-disk archive, which is rejected.
                                        if (entryCount != (totalEntries & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips the 4-byte central directory size to reach the
                                        // directory offset.
                                        eocdReader.skip(4L);
                                        // Masked so an offset above 2 GiB stays positive in the
                                        // long.
                                        long directoryOffset = eocdReader.readIntLe() & 0xffffffffL;
                                        commentLength = eocdReader.readShortLe() & 0xffff;
                                        directoryEnd = new DirectoryEnd(entryCount, directoryOffset, commentLength);
                                        // The comment is read only to consume its bytes; its text
                                        // is discarded.
                                        eocdReader.readText(commentLength);
                                    } catch (Throwable e) {
                                        eocdReader.close();
                                        throw e;
                                    }
                                    eocdReader.close();
                                    // A zip64 locator may precede the record and replace its values.
                                    long locatorOffset = scanOffset - 20L;
                                    if (locatorOffset > 0L) {
                                        ByteReader locatorReader = new ByteReader(handle.source(locatorOffset));
                                        try {
                                            if (locatorReader.readIntLe() == 117853008) {
                                                int recordDisk = locatorReader.readIntLe();
                                                long recordOffset = locatorReader.readLongLe();
                                                // The locator's total disk count must be 1 and its
                                                // record must be on disk 0; otherwise the archive is
                                                // treated as spanned.
                                                if (locatorReader.readIntLe() != 1 || recordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ByteReader recordReader = new ByteReader(handle.source(recordOffset));
                                                DirectoryEnd zip64End;
                                                try {
                                                    int signature = recordReader.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipReader.toHex(101075792) + " but was "
                                                                + ZipReader.toHex(signature));
                                                    }
                                                    // Skips the record size and the two version fields
                                                    // (8 + 2 + 2 bytes) to reach the disk numbers.
                                                    recordReader.skip(12L);
                                                    int diskNumber64 = recordReader.readIntLe();
                                                    int directoryDisk64 = recordReader.readIntLe();
                                                    long entryCount64 = recordReader.readLongLe();
                                                    if (entryCount64 != recordReader.readLongLe() || diskNumber64 != 0 || directoryDisk64 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte central directory size before the
                                                    // 64-bit directory offset.
                                                    recordReader.skip(8L);
                                                    long directoryOffset64 = recordReader.readLongLe();
                                                    // The zip64 values replace the classic count and
                                                    // offset, but the comment length still comes from
                                                    // the classic record, which alone holds it.
                                                    zip64End = new DirectoryEnd(entryCount64, directoryOffset64, commentLength);
                                                } catch (Throwable e) {
                                                    try {
                                                        recordReader.close();
                                                    } catch (Throwable e1) {
                                                        ExceptionUtils.addSuppressed(e, e1);
                                                    }
                                                    throw e;
                                                }
                                                recordReader.close();
                                                // directoryEnd is replaced only here, after the
                                                // zip64 record has parsed fully; without the locator
                                                // signature the classic values stand.
                                                directoryEnd = zip64End;
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable e1) {
                                                ExceptionUtils.addSuppressed(e, e1);
                                            }
                                            throw e;
                                        }
                                        locatorReader.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    ByteReader directoryReader = new ByteReader(handle.source(directoryEnd.directoryOffset));
                                    try {
                                        long count = directoryEnd.entryCount;
                                        // Reads entryCount entries one after another from the
                                        // directory offset; every entry is checked, including
                                        // those the filter later drops.
                                        for (long index = 0L; index < count; index++) {
                                            ArchiveEntry entry = ZipReader.readEntry(directoryReader);
                                            // A local header must lie before the central
                                            // directory. An entry pointing at or beyond it rejects
                                            // the archive, and the exception aborts the whole root
                                            // list, not just this jar.
                                            if (entry.headerOffset >= directoryEnd.directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FsPath root = ClassPathLoader.ROOT;
                                            // Only entries the filter accepts are kept, so
                                            // rejected paths never reach the archive's index.
                                            if (ResourceFilter.accepts(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable e1) {
                                            ExceptionUtils.addSuppressed(e, e1);
                                        }
                                        throw e;
                                    }
                                    directoryReader.close();
                                    // buildIndex turns the accepted entries into the LinkedHashMap
                                    // handed to the archive, which is then rooted at
                                    // ClassPathLoader.ROOT below.
                                    LinkedHashMap map = ZipReader.buildIndex(entries);
                                    archive = new ArchiveFileSystem(zipPath, fileSystemBase, map);
                                } catch (Throwable e) {
                                    if (handle != null) {
                                        try {
                                            handle.close();
                                        } catch (Throwable e1) {
                                            ExceptionUtils.addSuppressed(e, e1);
                                        }
                                    }
                                    throw e;
                                }
                                try {
                                    // By this point the archive is already built, so a failure
                                    // while closing is ignored rather than discarding the result.
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                zipEntryRef = new ZipEntryRef(archive, ClassPathLoader.ROOT);
                            }
                        }
                        if (zipEntryRef != null) {
                            arrayList2.add(zipEntryRef);
                        }
                    }
                    // Directory roots come first in the result, then archive roots, each group in
                    // the order the loader listed its resources.
                    return CollectionUtils.concat(arrayList, arrayList2);
                }
                case 25: {
                    SemanticsContext semanticsContext = (SemanticsContext) target;
                    Tag tag = semanticsContext.tag;
                    Object obj = semanticsContext.value;
                    if (obj != null) {
                        return tag.resolve(semanticsContext, obj);
                    }
                    // A null value goes to Errors.fail; if that call returns, null is the result.
                    Errors.fail("Value should be initialized");
                    return null;
                }
                case 26: {
                    ApiSession apiSession = ((SavedStateOwner) target).savedStateController;
                    // Without a saved-state controller nothing is saved and null is returned.
                    if (apiSession == null) {
                        return null;
                    }
                    // Copying an empty array gives bundleOf no pairs, so saving starts from an
                    // empty bundle.
                    Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ZipEntryRef[0], 0));
                    apiSession.saveTo(bundle);
                    // An empty bundle is reported as null, so callers see null both when there is
                    // no controller and when it saved nothing.
                    if (bundle.isEmpty()) {
                        return null;
                    }
                    return bundle;
                }
                case 27:
                    return ViewUtils.create((ViewSource) target);
                case 28: {
                    OwnerNode ownerNode = (ViewHolderHost) target;
                    // Does not act on the node now; it schedules a ViewAction of kind 0 for the
                    // node on its host.
                    ownerNode.host().schedule(new ViewAction(ownerNode, (byte) 0));
                    return Unit.INSTANCE;
                }
                default: {
                    ModelHolder modelHolder = (ModelHolder) target;
                    // The lookup may return null; then both data and copy are set to null rather
                    // than left holding earlier values.
                    ModelData modelData = (ModelData) KeyRequest.lookup(modelHolder, ModelKey.KEY);
                    modelHolder.data = modelData;
                    // The copy is a new ModelCopy built from the four fields of the data just
                    // looked up.
                    modelHolder.copy = modelData != null ? new ModelCopy(modelData.first, modelData.second, modelData.third, modelData.fourth) : null;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw here only satisfies the compiler, and the
            // original throwable, including checked ones such as IOException, propagates
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure removes this cast, so the throwable is thrown as is while the compiler treats it
        // as T, which the call site infers as unchecked.
        throw (T) thrown;
    }
}
