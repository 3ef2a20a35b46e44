/*
 * Reads the device's contacts in two blocking passes and returns those whose first phone number
 * looks like an 11-digit mobile number. fetchAll queries ids and display names, creates one
 * Contato per row and indexes them by id. matchContactNumbers then walks every phone row and
 * attaches each number, with its type label, to the contact found in that map. The filtering runs
 * only after both passes are done. Both CursorLoaders are run by calling loadInBackground
 * directly, so each query executes on the calling thread.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.loader.content.CursorLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContatoFetcher {

    private final Context context;

    public ContatoFetcher(Context context) {
        this.context = context;
    }

    public ArrayList<Contato> fetchAll() {

        String[] projectionFields = new String[] {ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME};
        final CursorLoader cursorLoader = new CursorLoader(context,
                ContactsContract.Contacts.CONTENT_URI,
                projectionFields,
                null,
                null,
                null);
        final Cursor c = cursorLoader.loadInBackground();

        final ArrayList<Contato> contatoList = new ArrayList<Contato>();
        final ArrayList<Contato> contatosRecargarFone = new ArrayList<Contato>();

        // The map lets phone rows find their contact by id in constant time. The list keeps the
        // cursor order, which is also the order of the result.
        final Map<String, Contato> contactsMap = new HashMap<String, Contato>(c.getCount());
        if (c.moveToFirst()) {
            final int idFieldColumnIndex = c.getColumnIndex(ContactsContract.Contacts._ID);
            final int nameFieldColumnIndex = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            do {
                final String contactId = c.getString(idFieldColumnIndex);
                final String name = c.getString(nameFieldColumnIndex);

                final Contato contato = new Contato(contactId, name);
                contactsMap.put(contactId, contato);
                contatoList.add(contato);
            }
            while (c.moveToNext());
        }
        c.close();
        // Must run after the map is complete, because it fills the same Contato objects in place
        // through their numbers lists.
        matchContactNumbers(contactsMap);

        for(Contato contato: contatoList){

            if(contato.numbers.size() > 0){

                // Only the first number of each contact is examined. For example, "(11)
                // 98765-4321" is stripped to "11987654321", which has length 11 and "9" at index
                // 2, so the contact is kept. "+5511987654321" keeps the plus sign, fails the
                // length test and is dropped.
                String fone = contato.numbers.get(0).number.replace("(", "").replace(")", "").replace(" ", "").replace("-", "");

                if(fone.length() == 11 && fone.substring(2,3).equals("9")) {
                    contatosRecargarFone.add(contato);
                }
            }

        }

        // The returned list holds only the qualifying contacts, in their original cursor order.
        return contatosRecargarFone;
    }

    /**
     * Expects a map keyed by the contact id string, as read from Contacts._ID, and adds numbers to
     * those contacts in place.
     */
    public void matchContactNumbers(final Map<String, Contato> contactsMap) {

        final String[] projectionFields = new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID };
        final CursorLoader cursorLoader = new CursorLoader(context,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projectionFields,
                null,
                null,
                null);
        final Cursor phones = cursorLoader.loadInBackground();

        // moveToFirst is false for an empty cursor, which skips the loop; the cursor is still
        // closed afterwards.
        if (phones.moveToFirst()) {
            final int contactNumberColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            final int typeColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
            final int contactIdColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);

            while (!phones.isAfterLast()) {
                final String number = phones.getString(contactNumberColumnIndex);
                final String contactId = phones.getString(contactIdColumnIndex);
                final Contato contato = contactsMap.get(contactId);
                // Phone rows whose contact id is not in the map are skipped. The cursor must be
                // advanced before continue, or the loop would read the same row forever.
                if (contato == null) {
                    phones.moveToNext();
                    continue;
                }
                final int type = phones.getInt(typeColumnIndex);
                // getTypeLabel returns this label for custom-typed numbers, so such numbers are
                // tagged "Custom" rather than with their own label.
                final String customLabel = "Custom";
                final CharSequence phoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(),
                        type,
                        customLabel);
                contato.addNumber(number, phoneType.toString());
                phones.moveToNext();
            }

        }
        phones.close();
    }

}
