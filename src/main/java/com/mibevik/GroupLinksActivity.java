/*
 * Shows the links of one group that arrives as a JSON string under the "selectedGroup" extra. The
 * adapter is attached before any links are set. Links are handed to it only when
 * GroupModel.fromJson yields a non-null group; otherwise the adapter is left without them.
 */
package com.mibevik;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevik.adapters.LinkAdapter;
import com.mibevik.models.GroupModel;
import com.mibevik.models.LinkModel;

import java.util.List;

public class GroupLinksActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private LinkAdapter linkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_links);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        linkAdapter = new LinkAdapter();
        recyclerView.setAdapter(linkAdapter);

        // Retrieve the selected GroupModel object from the intent
        String selectedGroupJson = getIntent().getStringExtra("selectedGroup");
        GroupModel selectedGroup = GroupModel.fromJson(selectedGroupJson);

        // Check if the selected group is not null
        if (selectedGroup != null) {
            // Access the links associated with the selected group
            List<LinkModel> links = selectedGroup.getLinks();
            linkAdapter.setLinks(links);
        }
    }


}
