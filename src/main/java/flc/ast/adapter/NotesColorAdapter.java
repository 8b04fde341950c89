/*
 * Multi-item adapter over Integer colours, all drawn by one NotesColorProvider, which is handed
 * this adapter and so its public selectedIndex.
 */
package flc.ast.adapter;

import provider.NotesColorProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NotesColorAdapter extends StkProviderMultiAdapter<Integer> {
    /**
     * Starts at 1, not 0.
     */
    public int selectedIndex = 1;

    public NotesColorAdapter() {
        NotesColorProvider notesColorProvider = new NotesColorProvider(this, 1);
        addItemProvider(notesColorProvider);
    }
}
