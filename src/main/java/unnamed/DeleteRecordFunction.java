/*
 * Deletes the record with the stored id from a RecordStore's database, returning an empty Optional
 * on success and an Optional of NOT_FOUND when the delete throws NotFoundException.
 */
package unnamed;

import java.util.Optional;

public final class DeleteRecordFunction implements MappingFunction {
    public final long recordId;

    public DeleteRecordFunction(long j) {
        this.recordId = j;
    }

    @Override
    public final Object apply(Object obj) {
        RecordStore recordStore = (RecordStore) obj;
        long j = this.recordId;
        try {
            recordStore.database.delete(RecordIdUtil.encode(j));
        } catch (NotFoundException unused) {
            return Optional.of(ResultFailure.NOT_FOUND);
        }
        return Optional.empty();
    }
}
