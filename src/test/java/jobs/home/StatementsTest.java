/*
 * Seeds a card load of 300 on the server, then checks the passbook and the one-month statement
 * built from it. It also checks the PDF written on download and how the statement screen behaves
 * once the server stops. Each test runs on its own AppDriver, closed by try-with-resources.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.quavavia.bnbwallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.start.AppDriver;

/** H16-H17: the passbook (mini statement) and the account statement for a period with its PDF. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {

    /** H16: the passbook lists the latest transactions with the income and expense totals. */
    @Test
    public void passbookListsTheLatestTransactions() {
        try (AppDriver app = new AppDriver()) {
            // Seeded before login, so the passbook already has this load when it opens.
            HomeSteps.karmaLoadsByCard(app.server, "300");
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_ll_services_shortcut);
            Activity passbook = app.follow(dash);
            RecyclerView rows = passbook.findViewById(R.id.passbook_recycler_view);
            app.waitUntil(() -> rows.getAdapter() != null);

            String shown = HomeSteps.rowTexts(rows).toString();
            assertTrue(shown, shown.contains("Loaded by card (Seed)") && shown.contains("300.00"));
            // Totals: 300.00 of income from the one card load and 0.00 of expense, since nothing
            // was spent.
            assertEquals("Nu.300.00", ((TextView) passbook.findViewById(R.id.passbook_income_value)).getText().toString());
            assertEquals("Nu.0.00", ((TextView) passbook.findViewById(R.id.passbook_expense_value)).getText().toString());
        }
    }

    /** H17: "Last month" lists the period's transactions; Download PDF writes them to a PDF in Downloads. */
    @Test
    public void lastMonthsStatementDownloadsAsPdf() throws Exception {
        try (AppDriver app = new AppDriver()) {
            HomeSteps.karmaLoadsByCard(app.server, "300");
            Activity dash = app.loginToDashboard();
            AppDriver.click(dash, R.id.home_ll_statement_menu);
            Activity statement = app.follow(dash);
            AppDriver.click(statement, R.id.statement_one_month);
            RecyclerView rows = statement.findViewById(R.id.statement_recycler_view);
            // Exactly one row is expected for the last month, the seeded card load; the count is
            // part of the wait so a half-filled list does not pass.
            app.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
            assertTrue(HomeSteps.rowTexts(rows).toString().contains("Loaded by card (Seed)"));

            AppDriver.click(statement, R.id.statement_download_card);
            String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
            assertTrue(message, message.startsWith("Downloaded successfully in"));
            // The dialog text carries the path after the prefix, and ".pdf" is appended:
            // "Downloaded successfully in/d/stmt" gives "/d/stmt.pdf"; any space after the prefix
            // stays in the path.
            File pdf = new File(message.substring("Downloaded successfully in".length()) + ".pdf");
            PdfReader reader = new PdfReader(pdf.getPath());
            String text = new PdfTextExtractor(reader).getTextFromPage(1);
            reader.close();
            // "300.00 5300.00" is the amount followed by the balance after it, 5000 + 300.
            assertTrue(text, text.contains("Name :Karma Dorji") && text.contains("Loaded by card") && text.contains("300.00 5300.00"));

            // With the bank unreachable, another period says so instead of keeping the old rows.
            app.server.stop();
            AppDriver.click(statement, R.id.statement_three_months);
            // getAdapter() is not null-checked here, since the one-month load above already set
            // it.
            app.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
            assertEquals("Unable to get response from server.", ShadowToast.getTextOfLatestToast());
        }
    }
}
