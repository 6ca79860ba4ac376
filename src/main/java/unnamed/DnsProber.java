package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class DnsProber extends CancelableStep {
    static {
        Logger.getLogger(DnsProber.class.getName());
    }

    @Override
    public final DnsOutgoing buildOutgoing(DnsOutgoing outgoing) throws IOException {
        DnsServiceHost host = this.dns;
        outgoing.addQuestion(DnsQuestion.create(host.hostInfo.hostName, DnsRecordType.TYPE_ANY, DnsRecordClass.CLASS_IN, false));
        ArrayList answers = host.hostInfo.getAnswers(this.ttl, false);
        int size = answers.size();
        for (int i = 0; i < size; i++) {
            outgoing = addAnswer(outgoing, (DnsRecord) answers.get(i));
        }
        return outgoing;
    }

    @Override
    public final boolean checkRunCondition() {
        DnsServiceHost host = this.dns;
        return !host.isCanceling() && !host.isCanceled();
    }

    @Override
    public final DnsOutgoing createOutgoing() {
        return new DnsOutgoing(0);
    }

    @Override
    public final String getTaskDescription() {
        return "probing";
    }

    @Override
    public final void recoverTask() {
        this.dns.recover();
    }

    @Override
    public final boolean cancel() {
        removeAssociation();
        return super.cancel();
    }

    @Override
    public final String getName() {
        StringBuilder sb = new StringBuilder("Prober(");
        DnsServiceHost host = this.dns;
        return MiscUtils.appendTwo(sb, host != null ? host.name : "", ")");
    }

    @Override
    public final void advanceTask() {
        taskState = taskState.advance();
        if (taskState.stage == 1) {
            return;
        }
        cancel();
        dns.startAnnouncer();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getName()).append(" state: ").append(taskState).toString();
    }

    public DnsProber(DnsServiceHost host, int ttl) {
        super(host, ttl);
    }
}
