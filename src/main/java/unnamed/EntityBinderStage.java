/*
 * b93 stage, built with three ints, whose a() reads item 0 of the reader as an ep1 and passes it
 * to the queue's e handler and then its h handler.
 */
package unnamed;

public final class EntityBinderStage extends b93 {
    public EntityBinderStage(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * Shared instance built with 0, 1, 1.
     */
    public static final EntityBinderStage DEFAULT = new EntityBinderStage(0, 1, 1);

    @Override
    public final void a(ja0 reader, dm target, nq4 writer, dw3 requestQueue, c93 context) {
        ep1 value = (ep1) reader.f(0);
        ((rz2) requestQueue.e).b(value);
        ((kz2) requestQueue.h).a(value);
    }

}
