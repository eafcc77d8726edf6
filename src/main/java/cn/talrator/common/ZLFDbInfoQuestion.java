package cn.talrator.common;

/**
 * One question with its statistics row, and for an exam its paper row. The SQL builders select the
 * columns in the order that ActivityBase reads them: 0-19 the question table, 20-31 the statistics
 * table, 32-34 the paper table.
 */
public class ZLFDbInfoQuestion {
	public int QuestionId = 0;
	public int Guid;
	public int ChapterId;
	public int QuestionType;
	public boolean RadioNotCheck;
	public int OptionCount;
	public String QuestionInfo;
	public String QuestionContent = "";
	public int QuestionPicture;
	public String OptionA;
	public String OptionB;
	public String OptionC;
	public String OptionD;
	public String OptionE;
	public String OptionF;
	public String QuestionAnswer = "";
	public String QuestionNote;
	public int QuestionLevel;
	public double QuestionScore;
	public int QuestionUrl;

	public String StaticFirstAnswer;
	public int StaticFirstRightOrWrong = -1;
	public int StaticFavorite;
	public int StaticNeedOk;
	public int StaticForgetStep;
	public String StaticForgetNextTime;
	public int StaticForgetStop;
	public int StaticTotal;
	public int StaticRight;
	public int StaticWrong;
	public double StaticPercent;
	public String StaticNoteMy;

	public int Pid;
	public String PaperAnswerMy = "";
	public int PaperFlag;

	private static String getSqlColumns() {
		return "SELECT q.question_id,q.guid,q.chapter_id,q.question_type,q.radio,q.option_count"
				+ ",q.question_info,q.question_content,q.question_image,q.option_a,q.option_b"
				+ ",q.option_c,q.option_d,q.option_e,q.option_f,q.question_answer,q.question_note"
				+ ",q.question_level,q.question_score,q.question_url"
				+ ",s.first_answer,s.first_ok,s.favorite,s.needok,s.forget_step,s.forget_next"
				+ ",s.forget_stop,s.total,s.right,s.wrong,s.percent,s.note_my";
	}

	private static String getSqlTables(String tableQuestion, String tableStatics) {
		return " FROM " + tableQuestion + " q LEFT JOIN " + tableStatics + " s ON s.question_id=q.question_id";
	}

	/** One placeholder: the question id. */
	public static String getSqlQuestionDataById(String tableQuestion, String tableStatics) {
		return getSqlColumns() + getSqlTables(tableQuestion, tableStatics) + " WHERE q.question_id=?;";
	}

	/** No placeholder: one row picked at random. */
	public static String getSqlQuestionDataByRandom(String tableQuestion, String tableStatics) {
		return getSqlColumns() + getSqlTables(tableQuestion, tableStatics) + " ORDER BY RANDOM() LIMIT 1;";
	}

	/**
	 * Two placeholders, the course id and then the question id. The page id is the app's own
	 * timestamp, written into the SQL as a quoted literal.
	 */
	public static String getSqlQuestionExamById(String tableQuestion, String tableStatics, String pageId) {
		return getSqlColumns() + ",p.pid,p.question_myanswer,p.flag"
				+ getSqlTables(tableQuestion, tableStatics)
				+ " JOIN " + ZLFDbInfoSetting.TABLE_PAPER + " p ON p.question_id=q.question_id"
				+ " WHERE p.course_id=? AND q.question_id=? AND p.page_id='" + pageId.replace("'", "''") + "';";
	}
}
