/*
 * Exports a list of transactions as a PDF account statement and reports the outcome in an alert
 * dialog. savePdf stores the activity, transaction list and header values in fields, then
 * savepdfnew chooses a timestamp-named target in the public Downloads directory and calls
 * createPdf. createPdf writes a logo and details header, a title, an eight-column transaction
 * table and a footer, then closes the document. It then reads the file back, stamps a background
 * image and page numbers onto every page into a copy named path plus ".pdf", and deletes the
 * unstamped file. All work runs on the calling thread, and the static activity must be set before
 * any other method runs.
 */
package com.quavavia.bnbwallet.statement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.quavavia.bnbwallet.passbook.model.TransectionModel;

import app.home.DialogCancelListener;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;
import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DownloadStatement {
    String name;
    String fromdate;
    String todate;
    InputStream ims;
    /**
     * Reset to false at the start of savepdfnew and set to true only on the last line of
     * createPdf, so it stays false if any step throws.
     */
    Boolean saved = false;
    /**
     * Static, so every instance shares it. savePdf assigns it, and asset loading, storage
     * directories and dialogs all depend on it.
     */
    static Activity mActivity;
    /**
     * Each entry becomes one table row; createPdf reads it without a null check, so it must be set
     * before createPdf runs.
     */
    ArrayList<TransectionModel> transectionlist;
    Image image;
    String mobilenumber;

    /**
     * The which argument is ignored; the dialog is cancelled whichever button triggered it.
     */
    public static void cancelDialog(DialogInterface alertDialog, int which) { dismissDialog(alertDialog, which); }


    /**
     * Pattern ddMMMyyyyHHmmss gives day, month abbreviation (default locale), four-digit year,
     * then hours, minutes and seconds with no separators. Two exports within the same second get
     * the same name, and the name has no extension.
     */
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("ddMMMyyyyHHmmss");
        String formattedDate = df.format(date);
        return formattedDate;
    }



    private static void dismissDialog(DialogInterface alertDialog, int which) {
        alertDialog.cancel();
    }

    /**
     * Builds the target path and delegates to createPdf. Failures from createPdf show "Download
     * failed"; any other exception is only printed.
     */
    private void savepdfnew() {


        try {
            saved = false;
            ims = mActivity.getAssets().open("bnb_pdf_logo.png");
            String iname = getCurrentDate();

            // The file name has no extension; createPdf later writes the final copy at this path
            // plus ".pdf".
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + iname;
            if (path != null) {
                try {
                    // Passing a null document makes createPdf create its own Document and writer
                    // on this path.
                    createPdf(path, null, iname);
                } catch (IOException | DocumentException e) {
                    showDailog("Download failed");
                }

            } else {
                Document document = new Document();
                // Uses the app-specific external files directory, creating it first if it does not
                // exist.
                path = mActivity.getExternalFilesDir(null) + "/";
                File mydir = new File(path);
                if (!mydir.exists()) {
                    mydir.mkdirs();
                }
                File file = new File(path, iname);
                file.createNewFile();
                PdfWriter.getInstance(document, new FileOutputStream(file, false));
                document.open();
                try {
                    createPdf(null, document, iname);
                } catch (IOException | DocumentException e) {
                    showDailog("Download failed");
                }
                document.close();
            }
            ims.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the stream to a Bitmap and re-encodes it as lossless PNG bytes for iText.
     * decodeStream returns null on undecodable data, which would throw at compress. Stores the
     * result in the image field and also returns it.
     */
    public Element addImage(InputStream ins) throws IOException {

        Bitmap bmp = BitmapFactory.decodeStream(ins);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        image = Image.getInstance(baos.toByteArray());
        return image;
    }


    /**
     * Uses the given document when it is non-null; otherwise it creates one writing to path. In
     * the non-null branch, path is replaced with a file in the app's external files directory, and
     * that path is what is later read back and stamped.
     */
    public void createPdf(String path, Document document, String iname) throws DocumentException, IOException {

        Document mainDoc = document;
        if (mainDoc == null) {
            mainDoc = new Document();
            PdfWriter.getInstance(mainDoc, new FileOutputStream(path));
        } else {
            path = mActivity.getExternalFilesDir(null) + "/";
            File mydir = new File(path);
            if (!mydir.exists()) {
                mydir.mkdirs();
            }
            File file = new File(path, iname);
            file.createNewFile();
            PdfWriter.getInstance(mainDoc, new FileOutputStream(file, false));

        }

        mainDoc.open();

        try {
            // One header row: the logo takes the first of four equal columns and the details cell
            // spans the other three.
            PdfPTable dataTable = new PdfPTable(4);
            dataTable.setWidths(new int[]{1, 1, 1, 1});
            System.gc();
            InputStream ims = mActivity.getAssets().open("bnb_pdf_logo.png");
            Bitmap bmp = BitmapFactory.decodeStream(ims);
            ims.close();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Image.getInstance takes encoded image bytes, not an Android Bitmap, so the logo is
            // turned back into PNG data.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            Image image1 = Image.getInstance(baos.toByteArray());
            // The false flag leaves the image unscaled instead of fitting it to the cell.
            PdfPCell cell2 = new PdfPCell(image1, false);

            cell2.setBorder(0);

            dataTable.addCell(cell2);

            // String concatenation prints any unset field as "null".
            String headernamecat = "Name :" + name + "\nMobile Number :" + mobilenumber + "\nDate Range :" + fromdate + " to " + todate;


            Phrase test1 = new Phrase(headernamecat);
            PdfPCell cell1 = new PdfPCell(test1);

            cell1.setBorder(0);
            cell1.setColspan(3);
            dataTable.addCell(cell1);


            mainDoc.add(dataTable);
        } catch (IOException | BadElementException e) {
        }

        Font titleFont = FontFactory.getFont("Times-Bold", FontFactory.defaultEncoding, false, 14f, 1, null);
        // Alignment -1 leaves the default alignment in place, so the leading spaces do the
        // centring.
        Paragraph title = new Paragraph("                                               ACCOUNT STATEMENT\n\n", titleFont);
        title.setAlignment(-1);
        mainDoc.add(title);


        // Eight equal units: # 1, DATE 1, DESCRIPTION 2, DEBIT 1, CREDIT 1, BALANCE 2. The header
        // and every data row therefore each fill exactly one table row.
        PdfPTable table = new PdfPTable(8);
        table.setWidths(new int[]{1, 1, 1, 1, 1, 1, 1, 1});

        // 9 pt, style 1 (bold), white so it stands out on the blue header background.
        Font font = new Font(Font.TIMES_ROMAN, 9f, 1, null);

        font.setColor(Color.WHITE);

        Phrase test = new Phrase("#", font);

        PdfPCell cell = new PdfPCell(test);

        cell.setBackgroundColor(new Color(18, 78, 157));
        cell.setColspan(1);
        cell.setPadding(6);
        table.addCell(cell);


        Phrase test2 = new Phrase("DATE", font);

        PdfPCell cell2 = new PdfPCell(test2);

        cell2.setBackgroundColor(new Color(18, 78, 157));
        cell2.setColspan(1);
        cell2.setPadding(6);
        table.addCell(cell2);


        Phrase test3 = new Phrase("DESCRIPTION", font);

        PdfPCell cell3 = new PdfPCell(test3);

        cell3.setBackgroundColor(new Color(18, 78, 157));
        cell3.setColspan(2);
        cell3.setPadding(6);
        table.addCell(cell3);

        Phrase test4 = new Phrase("DEBIT", font);

        PdfPCell cell4 = new PdfPCell(test4);

        cell4.setBackgroundColor(new Color(18, 78, 157));
        cell4.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell4.setColspan(1);
        cell4.setPadding(6);
        table.addCell(cell4);

        Phrase test5 = new Phrase("CREDIT", font);

        PdfPCell cell5 = new PdfPCell(test5);

        cell5.setBackgroundColor(new Color(18, 78, 157));
        cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell5.setColspan(1);
        cell5.setPadding(6);
        table.addCell(cell5);

        Phrase test6 = new Phrase("BALANCE", font);

        PdfPCell cell6 = new PdfPCell(test6);

        cell6.setBackgroundColor(new Color(18, 78, 157));
        cell6.setColspan(2);
        cell6.setPadding(6);
        table.addCell(cell6);


        // An empty list produces a table with only the header row.
        for (int s = 0; s < transectionlist.size(); ++s) {

            // Serial numbers are 1-based: s = 0 prints "1".
            String number = String.valueOf(s + 1);

            Phrase test7 = new Phrase(number);

            PdfPCell cell7 = new PdfPCell(test7);
            cell7.setPadding(6);
            cell7.setColspan(1);
            table.addCell(cell7);


            String tran_date = transectionlist.get(s).getTran_date();

            Phrase test8 = new Phrase(tran_date);

            PdfPCell cell8 = new PdfPCell(test8);

            cell8.setPadding(6);
            cell8.setColspan(1);
            table.addCell(cell8);


            String text_disc = transectionlist.get(s).getTran_describtion().trim();


            Phrase test10 = new Phrase(text_disc);

            PdfPCell cell10 = new PdfPCell(test10);

            cell10.setPadding(6);
            cell10.setColspan(2);
            table.addCell(cell10);


            // After trimming, a type equal to "DR" in any case (e.g. " dr ") puts the amount under
            // DEBIT; every other value puts it under CREDIT. The other column gets an empty cell
            // so the row still spans all eight units.
            if (transectionlist.get(s).getTran_type().trim().equalsIgnoreCase("DR")) {

                // tran_date is reused as a scratch string for the amount cells.
                tran_date = transectionlist.get(s).getTran_amount();

                test8 = new Phrase(tran_date);

                cell8 = new PdfPCell(test8);
                cell8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell8.setPadding(6);
                cell8.setColspan(1);
                table.addCell(cell8);


                tran_date = "";

                test8 = new Phrase(tran_date);

                cell8 = new PdfPCell(test8);
                cell8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell8.setPadding(6);
                cell8.setColspan(1);
                table.addCell(cell8);
            } else {

                tran_date = "";

                test8 = new Phrase(tran_date);

                cell8 = new PdfPCell(test8);
                cell8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell8.setPadding(6);
                cell8.setColspan(1);
                table.addCell(cell8);

                tran_date = transectionlist.get(s).getTran_amount();

                test8 = new Phrase(tran_date);

                cell8 = new PdfPCell(test8);
                cell8.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell8.setPadding(6);
                cell8.setColspan(1);
                table.addCell(cell8);
            }


            // Balance spans two units and, unlike the amounts, is not right-aligned.
            tran_date = transectionlist.get(s).getTran_bal();

            test8 = new Phrase(tran_date);

            cell8 = new PdfPCell(test8);

            cell8.setPadding(6);
            cell8.setColspan(2);
            table.addCell(cell8);
        }

        mainDoc.add(table);

        Paragraph footer = new Paragraph("\n             Example Finance Co | web:www.finance.example | phone: 0100 | email:contact@finance.example");
        footer.setAlignment(-1);
        mainDoc.add(footer);
        // Closing flushes the complete file, which must happen before PdfReader reads it back
        // below.
        mainDoc.close();

        // Read the generated file back in
        PdfReader reader = new PdfReader(path);

        // Stamp the background logo and the page numbers into a copy ending in .pdf
        String roothead = path + ".pdf";
        // The stamped copy is the file that remains; e.g. Downloads/<timestamp> becomes
        // Downloads/<timestamp>.pdf.
        FileOutputStream out = new FileOutputStream(roothead);
        PdfStamper stamper = new PdfStamper(reader, out);
        InputStream backIms = mActivity.getAssets().open("bnb_pdf_backlogo.png");
        Bitmap bmp = BitmapFactory.decodeStream(backIms);
        backIms.close();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        Image imgAesthetic = Image.getInstance(baos.toByteArray());
        // Scales the image to fit within 400 × 400 points while keeping its aspect ratio.
        imgAesthetic.scaleToFit(400, 400);
        PdfContentByte insAesthetic;
        int r = 1;
        // Page numbers in PdfReader start at 1, so the loop runs from 1 up to and including the
        // page count.
        while (r <= reader.getNumberOfPages()) {
            // The over layer of the page, so marks drawn on it go over the existing content.
            insAesthetic = stamper.getOverContent(r);

            // Absolute coordinates in points from the page's bottom-left corner; the same image is
            // placed on every page.
            imgAesthetic.setAbsolutePosition(100, 200);
            insAesthetic.addImage(imgAesthetic);

            String pagnum = "Page no" + r;
            // Text is "Page no" followed directly by the number (e.g. "Page no3"), drawn at x 430,
            // y 12 with no rotation.
            ColumnText.showTextAligned(insAesthetic, 7, new Phrase(pagnum), 430, 12f, 0);

            ++r;
        }

        // Closing the stamper writes the .pdf copy; only after that is the unstamped source
        // deleted.
        stamper.close();
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // The message shows the path before ".pdf" was appended.
        showDailog("Downloaded successfully in" +  path);
        saved = true;
    }

    /**
     * Public entry point: stores the inputs in fields and builds the PDF synchronously on the
     * calling thread.
     */
    public void savePdf(Activity activityX, ArrayList<TransectionModel> newTargetList,
                        String employeement, String mobilenumber, String fromdate, String todate){
        this.transectionlist = newTargetList;
        this.mActivity = activityX;
        this.name = employeement;
        this.fromdate = fromdate;
        this.todate  = todate;
        this.mobilenumber = mobilenumber;

        savepdfnew();
    }

    public void showDailog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        builder.setMessage(msg);
        builder.setTitle("MyPay");
        // Not cancelable, so back presses and outside taps do not dismiss the dialog.
        builder.setCancelable(false);
        builder.setNegativeButton("Close", new DialogCancelListener(1));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

}
