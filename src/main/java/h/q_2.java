package h;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The root of the app's screens: an AppCompatActivity.
 */
public class q_2 extends AppCompatActivity {
}
