/*
 * Wraps a SqliteTransactionHelper and turns SQL text into a statement object, choosing the
 * implementation from the statement's first three letters; closing the factory closes the helper.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class StatementFactory implements AutoCloseable {

    public final SqliteTransactionHelper delegate;

    public StatementFactory(SqliteTransactionHelper delegate) {
        this.delegate = delegate;
    }

    /**
     * Same as createStatement; both end in createStatement2 with this factory's helper.
     */
    public final DatabaseConnection prepareStatement(String query) {
        return createStatement(query);
    }

    public final DatabaseConnection createStatement(String query) {
        String sql = query;
        return createStatement2(delegate, sql);
    }

    private static DatabaseConnection createStatement2(SqliteTransactionHelper helper, String query) {
        String sql = query;
        // Leading whitespace is removed before the prefix test, so "  select 1" is classified by
        // "SEL".
        String trimmed = StringMatcher.trim(sql).toString();
        // Text shorter than three characters skips the test and gets a DelegatingWriter.
        if (trimmed.length() >= 3) {
            // Locale.ROOT keeps uppercasing independent of the device locale, so "wit" becomes
            // "WIT" everywhere.
            String upperCaseString = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            boolean isQuery;
            // The hash switch narrows the candidates and equals confirms the match, since
            // different strings can share a hash.
            switch (upperCaseString.hashCode()) {
                case 79487:
                    // Switch case for "PRA"
                    isQuery = upperCaseString.equals("PRA");
                    break;
                case 81978:
                    // Switch case for "SEL"
                    isQuery = upperCaseString.equals("SEL");
                    break;
                case 85954:
                    // Switch case for "WIT"
                    isQuery = upperCaseString.equals("WIT");
                    break;
                default:
                    isQuery = false;
                    break;
            }
            if (isQuery) {
                // Texts starting with PRA, SEL or WIT get a BatchWriter, started with empty
                // binding arrays; anything else, such as an INSERT, uses DelegatingWriter.
                BatchWriter batchWriter = new BatchWriter(helper, sql);
                batchWriter.bindingTypes = new int[0];
                batchWriter.longBindings = new long[0];
                batchWriter.doubleBindings = new double[0];
                batchWriter.stringBindings = new String[0];
                batchWriter.blobBindings = new byte[0][];
                return batchWriter;
            }
        }
        return new DelegatingWriter(helper, sql);
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }
}
