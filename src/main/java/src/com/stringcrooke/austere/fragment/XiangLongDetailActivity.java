/*
 * Binds the intent's item once in onCreate: its parts go to the title, detail and picture views,
 * and the close button gets CloseOnClickListener.
 */
package src.com.stringcrooke.austere.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.canvassunbo.cast.R;

import app.ui.detail.CloseOnClickListener;
import kotlin.Triple;

/**
 * Shows one contest, (title, detail, image URL), passed in the key_extra_item extra.
 */
public class XiangLongDetailActivity extends AppCompatActivity {
    /**
     * The home test expects this to equal the tapped item after a list tap; onCreate reads the
     * extra, not this field.
     */
    public static Triple<String, String, String> detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianglong_detail);
        // Without this extra item is null and the calls below throw.
        Triple<String, String, String> item = (Triple<String, String, String>) getIntent().getSerializableExtra("key_extra_item");
        ((TextView) findViewById(R.id.tv_title)).setText(item.getFirst());
        ((TextView) findViewById(R.id.tv_detail)).setText(item.getSecond());
        Glide.with(this).load(item.getThird()).into((ImageView) findViewById(R.id.iv_pic));
        findViewById(R.id.close).setOnClickListener(new CloseOnClickListener(this));
    }
}
