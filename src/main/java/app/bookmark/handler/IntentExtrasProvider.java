/*
 * Builds values for dependency injection from the intent that started a ComposeBookmarkActivity,
 * and the index picks what get returns. Index 0 parses recipient addresses from the data URI, and
 * 1 returns the provided view model. Index 2 reads the "query" extra, 3 turns shared stream URIs
 * into image or vCard attachments, and 4 builds shared text from the subject and body. Any other
 * index reads the "threadId" extra. Indexes 2 and 4 both go through readSharedText, whose own
 * switch handles 2 as the query and every other index as subject plus body. Each get call asks the
 * provider again, and nothing is cached here.
 */
package app.bookmark.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;
import com.soltetix.chating.mi.text.sms.model.Attachment;
import com.soltetix.chating.mi.text.sms.model.Attachments;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class IntentExtrasProvider implements dagger.internal.Factory {
    public final int index;
    /**
     * Supplies the activity for most indexes and the view model for index 1; the cast in each
     * branch must match what it supplies.
     */
    public final javax.inject.Provider provider;
    public final IntentDataReader intentDataReader;

    public IntentExtrasProvider(IntentDataReader intentDataReader, dagger.internal.Factory provider, int index) {
        this.index = index;
        this.provider = provider;
        this.intentDataReader = intentDataReader;
    }

    /**
     * Always returns a non-null string. A missing query extra becomes the empty string, and the
     * default path joins the subject and the text, either of which may be empty.
     */
    public final String readSharedText() throws UnsupportedEncodingException {
        String str = null;
        switch (this.index) {
            case 2: {
                Activity activity = (ComposeBookmarkActivity) this.provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                BaseBundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    str = extras.getString("query");
                }
                String extra = str;
                return extra != null ? extra : "";
            }
            default: {
                Activity activity = (ComposeBookmarkActivity) this.provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                String subject = activity.getIntent().getStringExtra("android.intent.extra.SUBJECT");
                if (subject == null) {
                    subject = "";
                }
                // A non-empty subject gets a trailing newline so it sits above the text; an empty
                // subject adds nothing. For subject "Hi" and text "there", the result is "Hi", a
                // newline, then "there".
                if (!kotlin.jvm.internal.Intrinsics.areEqual(subject, "")) {
                    subject = subject.concat("\n");
                }
                // Text comes from EXTRA_TEXT, then "sms_body", then the body= part of the data URI
                BaseBundle extras = activity.getIntent().getExtras();
                String text = "";
                String string;
                if (extras == null || (string = extras.getString("android.intent.extra.TEXT")) == null) {
                    BaseBundle smsExtras = activity.getIntent().getExtras();
                    string = smsExtras != null ? smsExtras.getString("sms_body") : null;
                    if (string == null) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            String uri = IntentDataReader.readUri(intent);
                            if (uri != null) {
                                // For sms:123?body=hello the part after '?' is body=hello. A URI
                                // with no '?' gives the whole URI, which is kept only if it starts
                                // with body.
                                String substringAfter = kotlin.text.StringsKt.substringAfter(uri, '?', uri);
                                // Only a query that starts with "body" is used. Any other query,
                                // such as subject=x, leaves str null and the text empty.
                                if (!kotlin.text.StringsKt.startsWith(substringAfter, "body", false)) {
                                    substringAfter = null;
                                }
                                if (substringAfter != null) {
                                    // Takes everything after the first '=', so body=a=b gives a=b.
                                    // With no '=', the whole query string is kept.
                                    str = kotlin.text.StringsKt.substringAfter(substringAfter, '=', substringAfter);
                                }
                            }
                        }
                        if (str != null) {
                            text = str;
                        }
                    } else {
                        text = string;
                    }
                } else {
                    text = string;
                }
                String sharedText = subject + text;
                // The concatenation can never be null, so this check always passes.
                dagger.internal.Preconditions.checkNotNull(sharedText, "Cannot return null from a non-@Nullable @Provides method");
                return sharedText;
            }
        }
    }

    @Override
    public final Object get() {
        // Checked exceptions from readUri and from reading streams are caught and rethrown
        // unchanged through sneakyThrow, so callers see the original exception type.
        try {
            switch (this.index) {
                case 0: {
                    Activity activity = (ComposeBookmarkActivity) this.provider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    Intent intent = activity.getIntent();
                    List recipients = null;
                    if (intent != null) {
                        String uri = IntentDataReader.readUri(intent);
                        if (uri != null) {
                            // For smsto:123,456;789?body=x the part after ':' is
                            // 123,456;789?body=x, and the part before '?' is 123,456;789.
                            // Splitting that on ',' and ';' yields 123, 456 and 789.
                            String afterScheme = kotlin.text.StringsKt.substringAfter(uri, ':', uri);
                            String numbers = kotlin.text.StringsKt.substringBefore(afterScheme, "?", afterScheme);
                            Iterable parts = (Iterable) kotlin.text.StringsKt.split(numbers, new String[]{",", ";"}, false, 0);
                            List nonEmptyParts = new ArrayList();
                            for (Object part : parts) {
                                // Empty pieces from doubled or trailing separators, as in 1,,2;
                                // are dropped, which leaves 1 and 2.
                                if (((String) part).length() > 0) {
                                    nonEmptyParts.add(part);
                                }
                            }
                            recipients = nonEmptyParts;
                        }
                    }
                    if (recipients == null) {
                        // Without an intent or a data URI the result is an empty list rather than null.
                        recipients = kotlin.collections.CollectionsKt.emptyList();
                    }
                    return recipients;
                }
                case 1: {
                    ComposeViewModel2 viewModel = (ComposeViewModel2) this.provider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    return viewModel;
                }
                case 2:
                    return readSharedText();
                case 3: {
                    ComposeBookmarkActivity activity = (ComposeBookmarkActivity) this.provider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    List uris = new ArrayList();
                    // Both share forms are collected, the single STREAM Uri first and then the
                    // STREAM list, so an intent that carries both contributes every URI.
                    Uri single = (Uri) activity.getIntent().getParcelableExtra("android.intent.extra.STREAM");
                    if (single != null) {
                        uris.add(single);
                    }
                    List extraStreams = activity.getIntent().getParcelableArrayListExtra("android.intent.extra.STREAM");
                    if (extraStreams != null) {
                        uris.addAll(extraStreams);
                    }
                    List attachments = new ArrayList();
                    for (Object element : uris) {
                        Uri uri = (Uri) element;
                        String mimeType = activity.getContentResolver().getType(uri);
                        Attachment attachment = null;
                        // Images become attachments without being read; only the vCard type is
                        // opened and read. URIs of any other type are skipped.
                        if (com.google.android.mms.ContentType.isImageType(mimeType)) {
                            attachment = new Attachment.Image(uri, null);
                        } else if (kotlin.text.StringsKt.equals("text/x-vCard", mimeType, true)) {
                            InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
                            String vCard = null;
                            if (openInputStream != null) {
                                Charset charset = Charset.forName("utf-8");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
                                try {
                                    vCard = kotlin.io.TextStreamsKt.readText(new InputStreamReader(openInputStream, charset));
                                } finally {
                                    openInputStream.close();
                                }
                            }
                            if (vCard != null) {
                                attachment = new Attachment.Contact(vCard);
                            }
                        }
                        if (attachment != null) {
                            attachments.add(attachment);
                        }
                    }
                    return new Attachments(attachments);
                }
                case 4:
                    return readSharedText();
                default: {
                    Activity activity = (ComposeBookmarkActivity) this.provider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    BaseBundle extras = activity.getIntent().getExtras();
                    // A missing extras bundle gives 0, and getLong also returns 0 when the bundle
                    // has no threadId.
                    return Long.valueOf(extras != null ? extras.getLong("threadId") : 0L);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reading the intent without declaring them on get()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass as the type T, so checked exceptions need no
        // declaration. The method never returns normally.
        throw (T) thrown;
    }
}
