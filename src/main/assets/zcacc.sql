-- Schema and sample bank, run by DBHelper when it creates the database. Statements end with ";" at the end of a line.
-- Course i (1-based) keeps its questions in question_i and its statistics in statics_i; the other tables are shared and carry course_id.
-- question_type: 1 single choice, 2 multiple choice, 3 true or false.
CREATE TABLE setting (k TEXT PRIMARY KEY, v TEXT);
CREATE TABLE chapter (chapter_id INTEGER PRIMARY KEY, course_id INTEGER, chapter_name TEXT, chapter_begin INTEGER, question_flag INTEGER, train_over INTEGER DEFAULT 0);
CREATE TABLE docs (doc_id INTEGER PRIMARY KEY, course_id INTEGER, doc_title TEXT, doc_content TEXT, scale INTEGER DEFAULT 0, scrolly INTEGER DEFAULT 0, percent INTEGER DEFAULT 0);
CREATE TABLE test_user (tid INTEGER PRIMARY KEY, course_id INTEGER, page_id TEXT, score REAL, test_date TEXT);
CREATE TABLE paper_user (pid INTEGER PRIMARY KEY, course_id INTEGER, page_id TEXT, order_no INTEGER, question_id INTEGER, question_myanswer TEXT, flag INTEGER DEFAULT 0);
CREATE TABLE test_system (sid INTEGER PRIMARY KEY, course_id INTEGER, page_name TEXT);
INSERT INTO setting (k, v) VALUES ('UUID', '1001'), ('uname', '考生'), ('UMail', 'student@example.com'), ('ulv', '1'), ('ued', '');
CREATE TABLE question_1 (question_id INTEGER PRIMARY KEY, guid INTEGER, chapter_id INTEGER, question_type INTEGER, radio INTEGER DEFAULT 0, option_count INTEGER, question_info TEXT, question_content TEXT, question_image INTEGER DEFAULT 0, option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, option_e TEXT, option_f TEXT, question_answer TEXT, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 1, question_score REAL, question_url INTEGER DEFAULT 0);
CREATE TABLE statics_1 (question_id INTEGER PRIMARY KEY, first_answer TEXT, first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, note_my TEXT);
INSERT INTO chapter (chapter_id, course_id, chapter_name, chapter_begin, question_flag) VALUES (1, 1, '总论', 1, 1);
INSERT INTO chapter (chapter_id, course_id, chapter_name, chapter_begin, question_flag) VALUES (2, 1, '存货', 4, 4);
INSERT INTO question_1 (question_id, guid, chapter_id, question_type, option_count, question_content, option_a, option_b, option_c, option_d, option_e, option_f, question_answer, question_note, question_score) VALUES
(1, 101, 1, 1, 4, '下列各项中，体现实质重于形式要求的是（ ）。', '融资租入的固定资产视为自有资产', '期末存货按成本与可变现净值孰低计量', '固定资产按期计提折旧', '无形资产按期摊销', NULL, NULL, 'A', '融资租入的固定资产法律上不属于企业，但企业实质上控制其经济利益。', 1),
(2, 102, 1, 2, 4, '下列各项中，属于会计信息质量要求的有（ ）。', '可靠性', '相关性', '可比性', '重要性', NULL, NULL, 'ABCD', '会计信息质量要求共八项，四个选项都在其中。', 2),
(3, 103, 1, 3, 2, '谨慎性要求企业可以设置秘密准备。', '正确', '错误', NULL, NULL, NULL, NULL, 'B', '谨慎性不允许企业设置秘密准备。', 1),
(4, 104, 2, 1, 4, '存货期末计量采用的方法是（ ）。', '历史成本', '成本与可变现净值孰低', '公允价值', '重置成本', NULL, NULL, 'B', '资产负债表日，存货按成本与可变现净值孰低计量。', 1),
(5, 105, 2, 2, 4, '下列各项中，应计入存货成本的有（ ）。', '购买价款', '相关税费', '运输费', '非正常消耗的直接材料', NULL, NULL, 'ABC', '非正常消耗的直接材料计入当期损益。', 2),
(6, 106, 2, 3, 2, '存货跌价准备一经计提，以后期间不得转回。', '正确', '错误', NULL, NULL, NULL, NULL, 'B', '减记存货价值的影响因素消失的，应在原计提的金额内转回。', 1);
INSERT INTO statics_1 (question_id) SELECT question_id FROM question_1;
UPDATE statics_1 SET first_answer='A', first_ok=1, total=1, right=1, forget_step=1, forget_next='2020-01-01' WHERE question_id=1;
UPDATE statics_1 SET first_answer='AB', first_ok=0, total=2, wrong=2, percent=0, needok=1, note_my='多选题要选全' WHERE question_id=2;
UPDATE statics_1 SET favorite=1 WHERE question_id IN (3, 4);
UPDATE chapter SET question_flag=chapter_begin+1 WHERE chapter_id=1;
UPDATE chapter SET train_over=1 WHERE chapter_id=2;
INSERT INTO docs (course_id, doc_title, doc_content, scale, scrolly, percent) VALUES (1, '中级会计实务考试大纲', '<h3>中级会计实务考试大纲</h3><h4>第1章</h4><p>会计要素与会计信息质量要求。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><h4>第2章</h4><p>存货的确认、初始计量和期末计量。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><p>掌握本章的基本概念、基本原理和主要考点。</p>', 100, 60, 20);
INSERT INTO test_system (course_id, page_name) VALUES (1, '实务模拟试卷一');
INSERT INTO test_user (course_id, page_id, score, test_date) VALUES (1, 'sample1', 3, '2020-01-01');
INSERT INTO paper_user (course_id, page_id, order_no, question_id, question_myanswer, flag) VALUES (1, 'sample1', 0, 1, 'A', 1), (1, 'sample1', 1, 2, 'AB', 0);
CREATE TABLE question_2 (question_id INTEGER PRIMARY KEY, guid INTEGER, chapter_id INTEGER, question_type INTEGER, radio INTEGER DEFAULT 0, option_count INTEGER, question_info TEXT, question_content TEXT, question_image INTEGER DEFAULT 0, option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, option_e TEXT, option_f TEXT, question_answer TEXT, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 1, question_score REAL, question_url INTEGER DEFAULT 0);
CREATE TABLE statics_2 (question_id INTEGER PRIMARY KEY, first_answer TEXT, first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, note_my TEXT);
INSERT INTO chapter (chapter_id, course_id, chapter_name, chapter_begin, question_flag) VALUES (3, 2, '财务管理基础', 1, 1);
INSERT INTO chapter (chapter_id, course_id, chapter_name, chapter_begin, question_flag) VALUES (4, 2, '筹资管理', 4, 4);
INSERT INTO question_2 (question_id, guid, chapter_id, question_type, option_count, question_content, option_a, option_b, option_c, option_d, option_e, option_f, question_answer, question_note, question_score) VALUES
(1, 201, 3, 1, 4, '货币时间价值是指（ ）。', '没有风险和通货膨胀条件下的社会平均利润率', '银行存款利率', '国债利率', '企业投资报酬率', NULL, NULL, 'A', '货币时间价值是没有风险和通货膨胀时的社会平均利润率。', 1),
(2, 202, 3, 2, 4, '下列属于财务管理目标理论的有（ ）。', '利润最大化', '股东财富最大化', '企业价值最大化', '产值最大化', NULL, NULL, 'ABC', '产值最大化不是财务管理目标。', 2),
(3, 203, 3, 3, 2, '普通年金终值系数与偿债基金系数互为倒数。', '正确', '错误', NULL, NULL, NULL, NULL, 'A', '偿债基金是普通年金终值的逆运算。', 1),
(4, 204, 4, 1, 4, '下列筹资方式中，属于股权筹资的是（ ）。', '发行债券', '发行普通股', '融资租赁', '银行借款', NULL, NULL, 'B', '发行普通股取得的是股权资本。', 1),
(5, 205, 4, 2, 4, '下列属于债务筹资方式的有（ ）。', '银行借款', '发行债券', '融资租赁', '吸收直接投资', NULL, NULL, 'ABC', '吸收直接投资属于股权筹资。', 2),
(6, 206, 4, 3, 2, '留存收益筹资不需要发生筹资费用。', '正确', '错误', NULL, NULL, NULL, NULL, 'A', '留存收益是企业内部资金，没有筹资费用。', 1);
INSERT INTO statics_2 (question_id) SELECT question_id FROM question_2;
UPDATE statics_2 SET first_answer='A', first_ok=1, total=1, right=1, forget_step=1, forget_next='2020-01-01' WHERE question_id=1;
UPDATE statics_2 SET first_answer='AB', first_ok=0, total=2, wrong=2, percent=0, needok=1, note_my='多选题要选全' WHERE question_id=2;
UPDATE statics_2 SET favorite=1 WHERE question_id IN (3, 4);
UPDATE chapter SET question_flag=chapter_begin+1 WHERE chapter_id=3;
UPDATE chapter SET train_over=1 WHERE chapter_id=4;
INSERT INTO docs (course_id, doc_title, doc_content, scale, scrolly, percent) VALUES (2, '财务管理考试大纲', '<h3>财务管理考试大纲</h3><h4>第1章</h4><p>货币时间价值与风险收益。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><h4>第2章</h4><p>筹资方式与资本成本。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><p>掌握本章的基本概念、基本原理和主要考点。</p>', 100, 60, 20);
INSERT INTO test_system (course_id, page_name) VALUES (2, '财管模拟试卷一');
INSERT INTO test_user (course_id, page_id, score, test_date) VALUES (2, 'sample2', 3, '2020-01-01');
INSERT INTO paper_user (course_id, page_id, order_no, question_id, question_myanswer, flag) VALUES (2, 'sample2', 0, 1, 'A', 1), (2, 'sample2', 1, 2, 'AB', 0);
CREATE TABLE question_3 (question_id INTEGER PRIMARY KEY, guid INTEGER, chapter_id INTEGER, question_type INTEGER, radio INTEGER DEFAULT 0, option_count INTEGER, question_info TEXT, question_content TEXT, question_image INTEGER DEFAULT 0, option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, option_e TEXT, option_f TEXT, question_answer TEXT, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 1, question_score REAL, question_url INTEGER DEFAULT 0);
CREATE TABLE statics_3 (question_id INTEGER PRIMARY KEY, first_answer TEXT, first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, note_my TEXT);
INSERT INTO chapter (chapter_id, course_id, chapter_name, chapter_begin, question_flag) VALUES (5, 3, '经济法总论', 1, 1);
INSERT INTO chapter (chapter_id, course_id, chapter_name, chapter_begin, question_flag) VALUES (6, 3, '公司法律制度', 4, 4);
INSERT INTO question_3 (question_id, guid, chapter_id, question_type, option_count, question_content, option_a, option_b, option_c, option_d, option_e, option_f, question_answer, question_note, question_score) VALUES
(1, 301, 5, 1, 4, '下列各项中，属于法律行为的是（ ）。', '签订合同', '发生地震', '时间经过', '人的出生', NULL, NULL, 'A', '法律行为以人的意志为转移，其余三项是法律事件。', 1),
(2, 302, 5, 2, 4, '下列属于我国法的形式的有（ ）。', '宪法', '法律', '行政法规', '判例', NULL, NULL, 'ABC', '判例不是我国法的形式。', 2),
(3, 303, 5, 3, 2, '不满八周岁的未成年人是无民事行为能力人。', '正确', '错误', NULL, NULL, NULL, NULL, 'A', '不满八周岁的未成年人为无民事行为能力人。', 1),
(4, 304, 6, 1, 4, '有限责任公司的股东人数上限为（ ）人。', '50', '100', '200', '30', NULL, NULL, 'A', '有限责任公司由五十个以下股东出资设立。', 1),
(5, 305, 6, 2, 4, '股份有限公司的设立方式有（ ）。', '发起设立', '募集设立', '合并设立', '分立设立', NULL, NULL, 'AB', '股份有限公司可以采取发起设立或募集设立。', 2),
(6, 306, 6, 3, 2, '一人有限责任公司的股东可以是法人。', '正确', '错误', NULL, NULL, NULL, NULL, 'A', '一人公司的股东可以是一个自然人或一个法人。', 1);
INSERT INTO statics_3 (question_id) SELECT question_id FROM question_3;
UPDATE statics_3 SET first_answer='A', first_ok=1, total=1, right=1, forget_step=1, forget_next='2020-01-01' WHERE question_id=1;
UPDATE statics_3 SET first_answer='AB', first_ok=0, total=2, wrong=2, percent=0, needok=1, note_my='多选题要选全' WHERE question_id=2;
UPDATE statics_3 SET favorite=1 WHERE question_id IN (3, 4);
UPDATE chapter SET question_flag=chapter_begin+1 WHERE chapter_id=5;
UPDATE chapter SET train_over=1 WHERE chapter_id=6;
INSERT INTO docs (course_id, doc_title, doc_content, scale, scrolly, percent) VALUES (3, '经济法考试大纲', '<h3>经济法考试大纲</h3><h4>第1章</h4><p>法律关系与法的形式。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><h4>第2章</h4><p>公司的设立、组织机构与股权转让。</p><p>掌握本章的基本概念、基本原理和主要考点。</p><p>掌握本章的基本概念、基本原理和主要考点。</p>', 100, 60, 20);
INSERT INTO test_system (course_id, page_name) VALUES (3, '经济法模拟试卷一');
INSERT INTO test_user (course_id, page_id, score, test_date) VALUES (3, 'sample3', 3, '2020-01-01');
INSERT INTO paper_user (course_id, page_id, order_no, question_id, question_myanswer, flag) VALUES (3, 'sample3', 0, 1, 'A', 1), (3, 'sample3', 1, 2, 'AB', 0);
