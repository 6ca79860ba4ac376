/*
 * Builds two sections and adds them to a Session: one from the start items and one from the end
 * items. Both use the same start frame, delay and interval. The only other difference in their
 * content is the trailing byte, 0 for start and 1 for end.
 */
package unnamed;

import java.util.List;

public final class ContentComposer implements ContentBlock {
    public final long delay;
    public final List endItems;
    public final long interval;
    public final long startFrame;
    public final List startItems;

    public ContentComposer(long j, List list, long j2, long j3, List list2) {
        this.startFrame = j;
        this.startItems = list;
        this.delay = j2;
        this.interval = j3;
        this.endItems = list2;
    }

    @Override
    public final Object composeContent(Object obj) {
        Session session = (Session) obj;
        session.getClass();
        long j = this.startFrame;
        long j2 = this.delay;
        long j3 = this.interval;
        ListSectionContent startContent = new ListSectionContent(j, this.startItems, j2, j3, (byte) 0);
        Session.addSection(session, new ComposableSection(-219371398, true, startContent));
        // Added after the start section, so the session receives the start section and then the
        // end section.
        ListSectionContent endContent = new ListSectionContent(j, this.endItems, j2, j3, (byte) 1);
        Session.addSection(session, new ComposableSection(642662385, true, endContent));
        return Unit.INSTANCE;
    }
}
