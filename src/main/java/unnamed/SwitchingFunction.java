/*
 * Packs several one-argument callbacks into one Function1 class. The kind byte selects the branch
 * apply runs, first and second supply captured objects, and the call argument supplies the rest.
 * Kinds 1 to 5 take a StatementFactory and write rows, either through an adapter's insert or a
 * prepared UPDATE on workspec. Kind 0 attaches a view and returns a handle, and the default branch
 * hooks a ComposeViewLifecycleObserver to a host's lifecycle. Any Throwable from a branch is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Looper;
import android.view.View;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One Function1 whose apply behaviour is picked by kind. first and second are captured at
 * construction, and p is the per-call argument. Any kind outside 0 to 5, including negatives,
 * takes the default branch.
 */
public final class SwitchingFunction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is captured, captured, kind; a kind that does not match the captured types
     * shows up only as a ClassCastException inside apply.
     */
    public SwitchingFunction(Object p, Object p2, byte b) {
        this.kind = b;
        this.first = p;
        this.second = p2;
    }

    @Override
    public final Object apply(Object p) {
        try {
            switch (this.kind) {
                case 0:
                    // The view is attached before the handle is built, so the handle always refers
                    // to an attached view.
                    ViewAttacher attacher = (ViewAttacher) this.first;
                    View view = (View) this.second;
                    KeySelector scope = (KeySelector) p;
                    attacher.attach(view);
                    return new RegistrationHandle(attacher, view, (byte) 7);
                case 1:
                    WorkerUpdater workerUpdater = (WorkerUpdater) this.first;
                    WorkerRecord record = (WorkerRecord) this.second;
                    StatementFactory statementFactory = (StatementFactory) p;
                    // getClass() throws NullPointerException when p is null, before anything is
                    // written.
                    statementFactory.getClass();
                    workerUpdater.adapter.insert(statementFactory, record);
                    return UnitValue.INSTANCE;
                case 2:
                    WorkStateUpdater workStateUpdater = (WorkStateUpdater) this.first;
                    String id2 = (String) this.second;
                    StatementFactory statementFactory2 = (StatementFactory) p;
                    statementFactory2.getClass();
                    // The statement is closed in finally even when binding or stepping throws; the
                    // branch returns the change count read after step, boxed as an Integer.
                    DatabaseConnection databaseConnection = statementFactory2.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int v2;
                    try {
                        // Placeholder 1 gets the state code from ObjectUtils.toCode and
                        // placeholder 2 the id, matching the order of the ? marks in the SQL.
                        databaseConnection.bindLong(1, ObjectUtils.toCode(workStateUpdater));
                        databaseConnection.bindString(2, id2);
                        databaseConnection.step();
                        v2 = Geometry.changeCount(statementFactory2);
                    } finally {
                        databaseConnection.close();
                    }
                    return v2;
                case 3:
                    DataMap data = (DataMap) this.first;
                    String id3 = (String) this.second;
                    StatementFactory statementFactory3 = (StatementFactory) p;
                    statementFactory3.getClass();
                    // Same shape as kind 2, but it stores the serialized DataMap as a blob and
                    // returns UnitValue, not a row count.
                    DatabaseConnection databaseConnection2 = statementFactory3.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        DataMap defaultData = DataMap.DEFAULT;
                        databaseConnection2.bindBlob(1, CloseHelper.toBytes(data));
                        databaseConnection2.bindString(2, id3);
                        databaseConnection2.step();
                    } finally {
                        databaseConnection2.close();
                    }
                    return UnitValue.INSTANCE;
                case 4:
                    WorkTagUpdater workTagUpdater = (WorkTagUpdater) this.first;
                    WorkTagRecord tag = (WorkTagRecord) this.second;
                    StatementFactory statementFactory4 = (StatementFactory) p;
                    statementFactory4.getClass();
                    workTagUpdater.adapter.insert(statementFactory4, tag);
                    return UnitValue.INSTANCE;
                case 5:
                    PreferenceUpdater preferenceUpdater = (PreferenceUpdater) this.first;
                    PreferenceRecord preferenceItemData = (PreferenceRecord) this.second;
                    StatementFactory statementFactory5 = (StatementFactory) p;
                    statementFactory5.getClass();
                    preferenceUpdater.adapter.insert(statementFactory5, preferenceItemData);
                    return UnitValue.INSTANCE;
                default:
                    ComposeViewLifecycleObserver observer = (ComposeViewLifecycleObserver) this.first;
                    ComposableLambda child = (ComposableLambda) this.second;
                    FragmentHost2 fragmentHost2 = (FragmentHost2) p;
                    // A disposed observer ignores the call, and UnitValue is still returned.
                    if (!observer.disposed) {
                        LifecycleHost target2 = fragmentHost2.getLifecycleHost();
                        View targetView2 = fragmentHost2.view;
                        BaseSetHolder fragmentView = target2.getHolder();
                        observer.lastContent = child;
                        // With no lifecycle holder yet, registration must happen on the view's own
                        // looper: from another thread it is posted to the view, and on that thread
                        // the holder is stored and the observer added at once.
                        if (observer.lifecycleHolder == null) {
                            if (!ObjectUtils.areEqual(Looper.myLooper(), targetView2.getHandler().getLooper())) {
                                targetView2.post(new PostRunnable(observer, fragmentView, (byte) 5));
                            } else {
                                observer.lifecycleHolder = fragmentView;
                                fragmentView.addObserver(observer);
                            }
                        } else if (fragmentView.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                            TaskExecutor taskExecutor = observer.executor;
                            CompositionTreeMaintainer go = new CompositionTreeMaintainer(observer, fragmentHost2, child, (byte) 17);
                            // The maintainer is wrapped as a composable lambda instance and handed
                            // to the observer's executor, not run on this call.
                            taskExecutor.execute(ComposableLambdaKt.composableLambdaInstance(-1723985096, true, go));
                        }
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and this throw ends the method on the error
            // path.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
