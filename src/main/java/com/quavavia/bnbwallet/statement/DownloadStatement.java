package com.quavavia.bnbwallet.statement;

import stamping.StampSession;

import app.ui.binding.PdfResourceBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.quavavia.bnbwallet.passbook.model.TransectionModel;

import dialog.DialogClickListener;

import pdf.PdfParagraph;
import pdf.PdfPhrase;
import pdf.ElementException;
import pdf.PdfColor;
import pdf.PdfDocument;
import pdf.PdfDocumentException;
import pdf.PdfElement;
import pdf.PdfFont;
import pdf.PdfFontFactory;
import pdf.PdfImage;

import storage.PdfStamper;
import storage.PdfTokenizer;
import app.storage.PdfWriter;
import storage.FileSource;
import storage.StampContent;
import app.storage.StageSnapshot;
import storage.PdfDictionary;
import storage.PdfDocumentBody;
import app.storage.AnnotationKey;
import storage.PdfValue;
import storage.PdfCell;
import storage.PdfTable;
import app.storage.IntIntHashMap;
import storage.PdfReader;
import storage.TextColumn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import internal.DocumentSettings;
import internal.VersionInfo;

import messages.Messages;

/**
 * Builds a PDF account statement from a transaction list and shows a dialog when done. savePdf
 * must run first, because it fills every field the other methods read.
 */
public class DownloadStatement {
    String name;
    String fromdate;
    String todate;
    InputStream ims;
    Boolean saved = false;
    static Activity mActivity;
    ArrayList<TransectionModel> transectionlist;
    PdfImage image;
    String mobilenumber;

    public static void cancelDialog(DialogInterface alertDialog, int which) { dismissDialog(alertDialog, which); }


    /**
     * Formatted with the device locale's short month name and no extension. It becomes the base
     * name of the intermediate file, and the final copy adds ".pdf".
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
     * Resets saved first, so saved is true only after a whole run in createPdf reaches its end.
     */
    private void savepdfnew() {


        try {
            saved = false;
            ims = mActivity.getAssets().open("bnb_pdf_logo.png");
            String iname = getCurrentDate();

            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + iname;
            if (path != null) {
                try {
                    createPdf(path, null, iname);
                } catch (IOException | PdfDocumentException e) {
                }

            } else {
                PdfDocument document = new PdfDocument();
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
                } catch (IOException | PdfDocumentException e) {
                }
                document.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the stream and re-encodes it as PNG, so the library always receives PNG bytes. It
     * also keeps the result in the image field.
     */
    public PdfElement addImage(InputStream ins) throws IOException {

        Bitmap bmp = BitmapFactory.decodeStream(ins);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        image = PdfImage.fromBytes(baos.toByteArray());
        return image;
    }


    /**
     * With no document given, it writes a fresh document at path. It then reads that file back,
     * stamps a logo and page numbers onto a path + ".pdf" copy, and deletes the unstamped file.
     */
    public void createPdf(String path, PdfDocument document, String iname) throws PdfDocumentException, IOException {

        PdfDocument mainDoc = document;
        if (mainDoc == null) {
            mainDoc = new PdfDocument();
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
            // The header row has four equal columns: the logo takes one and the customer details
            // span the other three.
            PdfTable dataTable = new PdfTable(4);
            dataTable.setWidths(new int[]{1, 1, 1, 1});
            System.gc();
            InputStream ims = mActivity.getAssets().open("bnb_pdf_logo.png");
            Bitmap bmp = BitmapFactory.decodeStream(ims);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            PdfImage image1 = PdfImage.fromBytes(baos.toByteArray());
            PdfCell cell2 = new PdfCell(image1, false);

            cell2.border = 0;

            dataTable.addCell(cell2);

            // Null fields are written as the text "null" by string concatenation.
            String headernamecat = "Name :" + name + "\nMobile Number :" + mobilenumber + "\nDate Range :" + fromdate + " to " + todate;


            PdfPhrase test1 = new PdfPhrase(headernamecat);
            PdfCell cell1 = new PdfCell(test1);

            cell1.border = 0;
            cell1.colspan = 3;
            dataTable.addCell(cell1);


            mainDoc.add(dataTable);
        } catch (IOException | ElementException e) {
        }

        PdfFont titleFont = PdfFontFactory.getFont("Times-Bold", PdfFontFactory.DEFAULT_ENCODING, false, 14f, 1, null);
        PdfParagraph title = new PdfParagraph("                                               ACCOUNT STATEMENT\n\n", titleFont, 0);
        title.alignment = -1;
        mainDoc.add(title);


        // Every transaction row below uses the same colspans as these headings, in the same order,
        // so values sit under their headings.
        PdfTable table = new PdfTable(7);
        table.setWidths(new int[]{1, 1, 1, 1, 1, 1, 1});

        PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 9f, 1, null);

        font.color = PdfColor.WHITE;

        PdfPhrase test = new PdfPhrase("#", font, 0);

        PdfCell cell = new PdfCell(test);

        cell.backgroundColor = new PdfColor(18, 78, 157);
        cell.colspan = 1;
        cell.setPadding(6);
        table.addCell(cell);


        PdfPhrase test2 = new PdfPhrase("DATE", font, 0);

        PdfCell cell2 = new PdfCell(test2);

        cell2.backgroundColor = new PdfColor(18, 78, 157);
        cell2.colspan = 1;
        cell2.setPadding(6);
        table.addCell(cell2);


        PdfPhrase test3 = new PdfPhrase("DESCRIPTION", font, 0);

        PdfCell cell3 = new PdfCell(test3);

        cell3.backgroundColor = new PdfColor(18, 78, 157);
        cell3.colspan = 2;
        cell3.setPadding(6);
        table.addCell(cell3);

        PdfPhrase test4 = new PdfPhrase("DEBIT", font, 0);

        PdfCell cell4 = new PdfCell(test4);

        cell4.backgroundColor = new PdfColor(18, 78, 157);
        cell4.column.alignment = 2;
        cell4.colspan = 1;
        cell4.setPadding(6);
        table.addCell(cell4);

        PdfPhrase test5 = new PdfPhrase("CREDIT", font, 0);

        PdfCell cell5 = new PdfCell(test5);

        cell5.backgroundColor = new PdfColor(18, 78, 157);
        cell5.column.alignment = 2;
        cell5.colspan = 1;
        cell5.setPadding(6);
        table.addCell(cell5);

        PdfPhrase test6 = new PdfPhrase("BALANCE", font, 0);

        PdfCell cell6 = new PdfCell(test6);

        cell6.backgroundColor = new PdfColor(18, 78, 157);
        cell6.colspan = 2;
        cell6.setPadding(6);
        table.addCell(cell6);


        // Rows are numbered from 1. The description and type must be non-null because trim() is
        // called on both.
        for (int s = 0; s < transectionlist.size(); ++s) {

            String number = String.valueOf(s + 1);

            PdfPhrase test7 = new PdfPhrase(number);

            PdfCell cell7 = new PdfCell(test7);
            cell7.setPadding(6);
            cell7.colspan = 1;
            table.addCell(cell7);


            String tran_date = transectionlist.get(s).getTran_date();

            PdfPhrase test8 = new PdfPhrase(tran_date);

            PdfCell cell8 = new PdfCell(test8);

            cell8.setPadding(6);
            cell8.colspan = 1;
            table.addCell(cell8);


            String text_disc = transectionlist.get(s).getTran_describtion().trim();


            PdfPhrase test10 = new PdfPhrase(text_disc);

            PdfCell cell10 = new PdfCell(test10);

            cell10.setPadding(6);
            cell10.colspan = 2;
            table.addCell(cell10);


            // Only type "DR" counts as a debit; the check ignores case and surrounding spaces. Any
            // other type is shown as a credit.
            if (transectionlist.get(s).getTran_type().trim().equalsIgnoreCase("DR")) {

                tran_date = transectionlist.get(s).getTran_amount();

                test8 = new PdfPhrase(tran_date);

                cell8 = new PdfCell(test8);
                cell8.column.alignment = 2;
                cell8.setPadding(6);
                cell8.colspan = 1;
                table.addCell(cell8);


                // An empty cell fills the unused amount column so the balance keeps its position.
                tran_date = "";

                test8 = new PdfPhrase(tran_date);

                cell8 = new PdfCell(test8);
                cell8.column.alignment = 2;
                cell8.setPadding(6);
                cell8.colspan = 1;
                table.addCell(cell8);
            } else {

                tran_date = "";

                test8 = new PdfPhrase(tran_date);

                cell8 = new PdfCell(test8);
                cell8.column.alignment = 2;
                cell8.setPadding(6);
                cell8.colspan = 1;
                table.addCell(cell8);

                tran_date = transectionlist.get(s).getTran_amount();

                test8 = new PdfPhrase(tran_date);

                cell8 = new PdfCell(test8);
                cell8.column.alignment = 2;
                cell8.setPadding(6);
                cell8.colspan = 1;
                table.addCell(cell8);
            }


            tran_date = transectionlist.get(s).getTran_bal();

            test8 = new PdfPhrase(tran_date);

            cell8 = new PdfCell(test8);

            cell8.setPadding(6);
            cell8.colspan = 2;
            table.addCell(cell8);
        }

        mainDoc.add(table);

        PdfParagraph footer = new PdfParagraph("\n             Example Finance Co | web:www.finance.example | phone: 0100 | email:contact@finance.example");
        footer.alignment = -1;
        mainDoc.add(footer);
        mainDoc.close();

        // Read the generated file back in
        PdfReader reader = new PdfReader();
        reader.encrypted = false;
        reader.rebuilt = false;
        reader.tampered = false;
        reader.pendingObjects = new ArrayList<>();
        // These fields start the reader in a fresh state before it parses the file written above.
        reader.strictMode = true;
        new DocumentSettings();
        reader.lastXref = 0;

        PdfTokenizer source = new PdfTokenizer();

        source.file = new FileSource(path, false);

        reader.tokens = source;
        try {

            source.file.reOpen();
            PdfTokenizer source2 = reader.tokens;

            source2.file.startOffset = 0;
            // Searches only the first 1024 characters for the header. Bytes before "%PDF-" are
            // then skipped by moving startOffset.
            String line = source2.readString(1024);
            int idx = line.indexOf("%PDF-");
            if (idx < 0) {
                throw new error.InvalidPdfException(Messages.get("pdf.header.not.found"));
            }
            source2.file.startOffset = idx;
            // The minor version digit, e.g. "%PDF-1.7" gives '7'.
            reader.pdfVersion = line.charAt(idx + 7);
            try {
                // If the cross-reference table can't be read, it is rebuilt. When the rebuild also
                // fails, the thrown error carries both messages.
                reader.readXref();
            } catch (Exception e) {
                try {
                    reader.rebuilt = true;
                    reader.rebuildXref();
                } catch (Exception ne) {
                    throw new error.InvalidPdfException(Messages.get("rebuild.failed.1.original.message.2", ne.getMessage(), e.getMessage()));
                }
            }
            try {
                reader.readDocObj();
            } catch (Exception e) {
                // A bad password is never retried. Other failures get one rebuild and retry,
                // unless the table was already rebuilt or uses the newer xref type.
                if (e instanceof error.BadPasswordException)
                    throw new error.BadPasswordException(e.getMessage());
                if (reader.rebuilt || reader.newXrefType) {
                    throw new error.InvalidPdfException(e.getMessage());
                }
                reader.rebuilt = true;
                reader.encrypted = false;
                reader.rebuildXref();
                reader.readDocObj();
            }
            reader.pendingObjects.clear();
            reader.readPages();
            reader.finishRead();
            reader.verifyPages();
        } finally {

            try {
                // Closed on every path, including failures. A failure while closing is ignored so
                // it can't hide the original exception.
                reader.tokens.file.close();
            } catch (Exception e) {
            }
        }

        // Stamp the background logo and the page numbers into a copy ending in .pdf
        String roothead = helper.TextHelper.concat(path, ".pdf");
        FileOutputStream out = new FileOutputStream(roothead);
        StampSession stampSession = new StampSession(7);
        PdfStamper modifiedPdf = new PdfStamper(new PdfDocumentBody(), out);
        modifiedPdf.readers = new HashMap<>();
        new HashMap<>();
        modifiedPdf.marked = new IntIntHashMap();
        modifiedPdf.pageStamps = new HashMap<>();
        modifiedPdf.closed = false;
        modifiedPdf.rotateContents = true;
        modifiedPdf.namePtr = new int[]{0};
        new HashSet<>();
        new DocumentSettings();
        modifiedPdf.partialFlattening = new HashSet<>();
        if (reader.encrypted && !reader.ownerPasswordUsed) {
            throw new error.BadPasswordException(Messages.get("pdfreader.not.opened.with.owner.password"));
        }
        // A reader can feed only one stamper; the flag is set right after this check.
        if (reader.tampered) {
            throw new PdfDocumentException(Messages.get("the.original.document.was.reused.read.it.again.from.file"));
        }
        reader.tampered = true;
        modifiedPdf.reader = reader;
        modifiedPdf.file = new FileSource(reader.tokens.file);
        char readerVersion = reader.pdfVersion;
        VersionInfo versionInfo = modifiedPdf.version;
        // Before the header is written, the header takes the source version. Otherwise the catalog
        // version is only ever raised, never lowered; '2', '3', '5', '6' and '7' map to their
        // versions and any other digit to 1.4.
        if (!versionInfo.headerWritten && !versionInfo.appendMode) {
            versionInfo.headerVersion = readerVersion;
        } else {
            AnnotationKey versionKey = PdfWriter.VERSION_1_4;
            switch (readerVersion) {
                case '2':
                    versionKey = PdfWriter.VERSION_1_2;
                    break;
                case '3':
                    versionKey = PdfWriter.VERSION_1_3;
                    break;
                case '5':
                    versionKey = PdfWriter.VERSION_1_5;
                    break;
                case '6':
                    versionKey = PdfWriter.VERSION_1_6;
                    break;
                case '7':
                    versionKey = PdfWriter.VERSION_1_7;
                    break;
                default:
                    break;
            }
            AnnotationKey currentVersion = versionInfo.catalogVersion;
            if (currentVersion == null || currentVersion.compareTo(versionKey) < 0) {
                versionInfo.catalogVersion = versionKey;
            }
        }
        modifiedPdf.open();
        modifiedPdf.pdfDocument.addWriter(modifiedPdf);
        reader.xrefObjects.size();
        stampSession.target = modifiedPdf;
        Bitmap bmp = BitmapFactory.decodeStream(mActivity.getAssets().open("bnb_pdf_backlogo.png"));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        PdfImage imgAesthetic = PdfImage.fromBytes(baos.toByteArray());
        imgAesthetic.scale(400, 400);
        StageSnapshot insAesthetic;
        int r = 1;
        // Pages are numbered from 1 to the page count, inclusive.
        while (r <= reader.pageRefs.count()) {
            PdfStamper stamper = (PdfStamper) stampSession.target;
            if (r < 1 || r > stamper.reader.pageRefs.count())
                insAesthetic = null;
            else {
                PdfDictionary pag = stamper.reader.getPage(r);
                // One PageStamp per page dictionary, created on first use and reused after that.
                HashMap<PdfDictionary, PdfStamper.PageStamp> stampers = stamper.pageStamps;
                PdfStamper.PageStamp pageStamper = stampers.get(pag);
                if (pageStamper == null) {
                    pageStamper = new PdfStamper.PageStamp();
                    pageStamper.page = pag;
                    pageStamper.pageResources = new PdfResourceBuilder();
                    PdfDictionary resources = pag.getAsDict(AnnotationKey.RESOURCES);
                    PdfResourceBuilder stamppingResource = pageStamper.pageResources;
                    // All pages share the stamper's single namePtr array, so they draw from one
                    // name counter.
                    if (stamper.namePtr != null)
                        stamppingResource.namePtr = stamper.namePtr;
                    stamppingResource.usedNames = new HashSet();
                    stamppingResource.nameMap = new HashMap();
                    if (resources != null) {
                        PdfDictionary originals = new PdfDictionary();
                        stamppingResource.originalResources = originals;
                        // Copies each resource sub-dictionary and collects the names already used
                        // in it. The page's original resources stay intact in originalResources.
                        originals.entries.putAll(resources.entries);
                        for (AnnotationKey key : resources.entries.keySet()) {
                            PdfValue value = PdfReader.resolve(resources.get(key));
                            if (value != null && value.isDictionary()) {
                                for (AnnotationKey keyvalue : ((PdfDictionary) value).entries.keySet()) {
                                    ((HashSet) stamppingResource.usedNames).add(keyvalue);
                                }
                                PdfDictionary myv = new PdfDictionary();
                                myv.entries.putAll(((PdfDictionary) value).entries);
                                ((PdfDictionary) stamppingResource.originalResources).put(key, myv);
                            }
                        }
                    }
                    stampers.put(pag, pageStamper);
                }
                // The over layer is created once per page, so marks drawn on it go over the
                // existing content.
                if (pageStamper.over == null) {
                    pageStamper.over = new StampContent(stamper, pageStamper);
                }
                insAesthetic = pageStamper.over;
            }

            // The same scaled image is drawn at the same absolute position on every page.
            imgAesthetic.absoluteX = 100;
            imgAesthetic.absoluteY = 200;
            insAesthetic.addImage(imgAesthetic);

            String pagnum = helper.FragmentTransactionHelper.concat("Page no", r);
            TextColumn.showTextAligned(insAesthetic, 7, new PdfPhrase(pagnum), 430, 12f);

            ++r;
        }

        stampSession.finish();
        // Removes the intermediate file without an extension, so only the stamped .pdf copy
        // remains.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        showDailog("Downloaded successfully in" +  path);
        saved = true;
    }

    public void savePdf(Activity activityX, ArrayList<TransectionModel> newTargetList,
                        String employeement, String mobilenumber, String fromdate, String todate){
        this.transectionlist = newTargetList;
        // mActivity is static, so this call replaces the activity for every instance.
        this.mActivity = activityX;
        this.name = employeement;
        this.fromdate = fromdate;
        this.todate  = todate;
        this.mobilenumber = mobilenumber;

        savepdfnew();
    }

    /**
     * Not cancelable, so back presses and taps outside the dialog don't dismiss it.
     */
    public void showDailog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        builder.setMessage(msg);
        builder.setTitle("MyPay");
        builder.setCancelable(false);
        builder.setNegativeButton("Close", new DialogClickListener(1));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }

}
